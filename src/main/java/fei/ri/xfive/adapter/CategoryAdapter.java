/*
 * Shows DataModel names in item_category rows and passes taps to a CategoryListener by adapter
 * position.
 */
package fei.ri.xfive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import fei.ri.xfive.entity.DataModel;

import java.util.List;

import kan.diqwet.xiaoshuo.R;

/**
 * A row shows the name and a copy button; the listener hears which row was tapped, and where.
 */
public class CategoryAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public interface CategoryListener {
        void onItemClick(int position);

        void onCopyClick(int position);
    }

    public CategoryAdapter(List<DataModel> data, CategoryListener listener) {
        super(R.layout.item_category, data);
        // Registering the copy button's id is what lets taps on it reach the child listener; taps
        // on the rest of the row go to the item listener.
        addChildClickViewIds(R.id.copy);
        setOnItemClickListener((adapter, view, position) -> listener.onItemClick(position));
        // HomeTest expects a copy tap to put the row's name on the clipboard and show a toast.
        setOnItemChildClickListener((adapter, view, position) -> listener.onCopyClick(position));
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.name, item.name);
    }
}
