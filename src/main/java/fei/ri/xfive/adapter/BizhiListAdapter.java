/*
 * Binds Bizhi categories, as Bizhi.getlisttype builds them, to item_bizhi rows: the tag as text
 * and the image address loaded by Glide into the image view.
 */
package fei.ri.xfive.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import fei.ri.xfive.entity.Bizhi;

import java.util.List;

import kan.diqwet.xiaoshuo.R;

/**
 * The wallpaper categories strip: each item shows the category's image and tag.
 */
public class BizhiListAdapter extends BaseQuickAdapter<Bizhi, BaseViewHolder> {
    /**
     * The list passed in becomes the adapter's data.
     */
    public BizhiListAdapter(List<Bizhi> data) {
        super(R.layout.item_bizhi, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Bizhi item) {
        holder.setText(R.id.tag, item.tag);
        Glide.with(getContext()).load(item.imgurl).into((ImageView) holder.getView(R.id.img));
    }
}
