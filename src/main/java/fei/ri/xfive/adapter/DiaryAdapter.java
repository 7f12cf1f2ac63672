/*
 * Binds a diary note to an item_diary row: the shown time above the note's text.
 */
package fei.ri.xfive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import fei.ri.xfive.entity.Tab3Model;

import kan.diqwet.xiaoshuo.R;

public class DiaryAdapter extends BaseQuickAdapter<Tab3Model, BaseViewHolder> {
    /**
     * Starts with no data; the list is supplied later, for example through setList.
     */
    public DiaryAdapter() {
        super(R.layout.item_diary);
    }

    @Override
    protected void convert(BaseViewHolder holder, Tab3Model item) {
        holder.setText(R.id.time, item.getPerfectTime()).setText(R.id.content, item.content);
    }
}
