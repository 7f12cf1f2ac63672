/*
 * Loads each YouxiModel's image address into an item_grid tile with Glide; BzlistActivity supplies
 * the list through setList and lays the tiles out in two columns.
 */
package fei.ri.xfive.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import fei.ri.xfive.entity.YouxiModel;

import kan.diqwet.xiaoshuo.R;

/**
 * A wallpaper tile.
 */
public class GridAdapter extends BaseQuickAdapter<YouxiModel, BaseViewHolder> {
    public GridAdapter() {
        super(R.layout.item_grid);
    }

    @Override
    protected void convert(BaseViewHolder holder, YouxiModel item) {
        Glide.with(getContext()).load(item.getImg()).into((ImageView) holder.getView(R.id.img));
    }
}
