// Stand-in for org.zakariya.stickyheaders.SectioningAdapter (sticky-headers library, served by no
// registry), written from its callers with only the members they use. Sections are laid out flat:
// each section's header row (when it has one), then its item rows. Headers scroll with the list
// (no ghost rows, no sticky layout manager) and footers are not drawn.
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class GhostHeaderViewHolder extends ViewHolder {
        public GhostHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        private int positionInSection;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        /** The item's index in its section, as of its last bind. */
        public int getPositionInSection() {
            return positionInSection;
        }
    }

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    /** Ghost headers hold a sticky header's place; this stand-in lays out none. */
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        return new GhostHeaderViewHolder(new View(parent.getContext()));
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        throw new UnsupportedOperationException("onCreateHeaderViewHolder is not implemented");
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        throw new UnsupportedOperationException("onCreateItemViewHolder is not implemented");
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
    }

    public void notifyAllSectionsDataSetChanged() {
        notifyDataSetChanged();
    }

    private int rowsInSection(int sectionIndex) {
        return (doesSectionHaveHeader(sectionIndex) ? 1 : 0) + getNumberOfItemsInSection(sectionIndex);
    }

    public int getSectionForAdapterPosition(int adapterPosition) {
        int start = 0;
        for (int section = 0; section < getNumberOfSections(); section++) {
            start += rowsInSection(section);
            if (adapterPosition < start) {
                return section;
            }
        }
        return -1;
    }

    /** Index of the row in its section: -1 for the header, 0.. for the items. */
    private int getPositionInSection(int sectionIndex, int adapterPosition) {
        int start = 0;
        for (int section = 0; section < sectionIndex; section++) {
            start += rowsInSection(section);
        }
        return adapterPosition - start - (doesSectionHaveHeader(sectionIndex) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0; section < getNumberOfSections(); section++) {
            count += rowsInSection(section);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getPositionInSection(getSectionForAdapterPosition(position), position) < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The user type is always 0 in this stub, unlike the library, which passes
        // getSectionHeaderUserType or getSectionItemUserType to create and bind.
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, 0) : onCreateItemViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int section = getSectionForAdapterPosition(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.positionInSection = getPositionInSection(section, position);
            onBindItemViewHolder(itemViewHolder, section, itemViewHolder.positionInSection, 0);
        } else {
            onBindHeaderViewHolder((HeaderViewHolder) holder, section, 0);
        }
    }
}
