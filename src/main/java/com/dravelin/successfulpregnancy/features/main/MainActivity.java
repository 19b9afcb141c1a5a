package com.dravelin.successfulpregnancy.features.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.MainActivityBinding;
import app.di.ComponentHolder;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.dravelin.successfulpregnancy.R;
import com.dravelin.successfulpregnancy.features.base.BaseActivity;
import com.dravelin.successfulpregnancy.features.base.BaseBindingActivity;
import com.dravelin.successfulpregnancy.features.base.BaseViewModel;
import com.dravelin.successfulpregnancy.features.base.EventObserver;
import com.dravelin.successfulpregnancy.features.setting.editsettings.EditSettingsFragment;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata(d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0005\u0018\0 \u001b2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u00042\u00020\u0005:\u0001\u001bB\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0002J\b\u0010\t\u001a\u00020\nH\u0014J\b\u0010\u000b\u001a\u00020\bH\u0014J\b\u0010\f\u001a\u00020\bH\u0014J\"\u0010\r\u001a\u00020\b2\u0006\u0010\u000e\u001a\u00020\n2\u0006\u0010\u000f\u001a\u00020\n2\b\u0010\u0010\u001a\u0004\u0018\u00010\u0011H\u0014J\b\u0010\u0012\u001a\u00020\bH\u0016J\u0012\u0010\u0013\u001a\u00020\b2\b\u0010\u0014\u001a\u0004\u0018\u00010\u0015H\u0014J\u0018\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\n2\u0006\u0010\u0019\u001a\u00020\u0017H\u0016J\b\u0010\u001a\u001a\u00020\bH\u0016\u00a8\u0006\u001c", d2 = {"Lcom/dravelin/successfulpregnancy/features/main/MainActivity;", "Lcom/dravelin/successfulpregnancy/features/base/BaseBindingActivity;", "Lcom/dravelin/successfulpregnancy/features/main/MainViewModel;", "Lcom/dravelin/successfulpregnancy/databinding/ActivityMainBinding;", "Lcom/aurelhubert/ahbottomnavigation/AHBottomNavigation$OnTabSelectedListener;", "Lcom/dravelin/successfulpregnancy/features/setting/editsettings/EditSettingsFragment$OnBabyScreenListener;", "()V", "initBottomNavigationBar", "", "initLayout", "", "injectComponent", "injectViewModel", "onActivityResult", "requestCode", "resultCode", "data", "Landroid/content/Intent;", "onBackPressed", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onTabSelected", "", "position", "wasSelected", "showBabyScreen", "Companion", "presentation_release"}, mv = {1, 1, 16})
public final class MainActivity extends BaseBindingActivity<MainViewModel, MainActivityBinding> implements AHBottomNavigation.OnTabSelectedListener, EditSettingsFragment.OnBabyScreenListener {
    public static final Companion Companion = new Companion();
    private HashMap viewCache;

    private final void initBottomNavigationBar() {
        getBinding().bottomBar.addItem(new AHBottomNavigationItem(getResources().getString(R.string.main_child), R.drawable.ic_child));
        getBinding().bottomBar.addItem(new AHBottomNavigationItem(getResources().getString(R.string.main_mom), R.drawable.ic_woman));
        getBinding().bottomBar.addItem(new AHBottomNavigationItem(getResources().getString(R.string.main_birth), R.drawable.ic_sprout));
        getBinding().bottomBar.addItem(new AHBottomNavigationItem(getResources().getString(R.string.calendar_toolbar_title), R.drawable.calendar_icon));
        getBinding().bottomBar.addItem(new AHBottomNavigationItem(getResources().getString(R.string.settings_screen_title), R.drawable.settings_icon));
        getBinding().bottomBar.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        getBinding().bottomBar.setOnTabSelectedListener(this);
    }

    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void showBabyScreen() {
        getViewModel().openFragment(0);
        ((AHBottomNavigation) findCachedViewById(R.id.bottomBar)).setCurrentItem(0, false);
    }

    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        getViewModel().openFragment(position);
        return true;
    }

    @Override
    protected void injectComponent() {
        ComponentHolder.INSTANCE.getMainInjector().inject(this);
    }

    @Override
    protected void injectViewModel() {
        ViewModel viewModel = ViewModelProviders.of(this, BaseActivity.obtainViewModelFactory(this)).get(MainViewModel.class);
        setViewModel((MainViewModel) viewModel);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful result, go back to the baby screen unless it is already shown
        if (requestCode == 101 && resultCode == RESULT_OK && getSupportFragmentManager().findFragmentByTag("com.dravelin.successfulpregnancy.features.baby.BabyFragment") == null) {
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getViewModel().openFragment(0);
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager.getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBottomNavigationBar();
        getViewModel().getShowActivityWithResult().observe(this, new EventObserver<Intent>(intent -> {
            startActivityForResult(intent, 101);
            return Unit.INSTANCE;
        }));
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, MainActivity.class);
        }
    }
}
