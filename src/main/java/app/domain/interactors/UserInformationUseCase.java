package app.domain.interactors;

import app.data.dao.PregnancyDao;
import app.data.model.UserInformation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Profile access and the baby screen's touch hint flag, all synchronous dao calls.
 */
public final class UserInformationUseCase {

    private final PregnancyDao repository;

    public UserInformationUseCase(PregnancyDao repository) {
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.repository = repository;
    }

    public final UserInformation getUserInformation() {
        return repository.getUserInformation();
    }

    /**
     * Read and written through the dao's isTouchAnimation / setTouchAnimation flag.
     */
    public final boolean isTouchAnimation() {
        return repository.isTouchAnimation();
    }

    public final void setTouchAnimation(boolean touchAnimation) {
        repository.setTouchAnimation(touchAnimation);
    }


}
