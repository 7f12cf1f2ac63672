/*
 * Binds each BookModel on the shelf to an item_book row that shows only its name, which
 * InputActivity takes from the picked file's display name.
 */
package fei.ri.xfive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import fei.ri.xfive.entity.BookModel;

import java.util.List;

import kan.diqwet.xiaoshuo.R;

public class BookAdapter extends BaseQuickAdapter<BookModel, BaseViewHolder> {
    public BookAdapter(List<BookModel> data) {
        super(R.layout.item_book, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BookModel item) {
        holder.setText(R.id.name, item.name);
    }
}
