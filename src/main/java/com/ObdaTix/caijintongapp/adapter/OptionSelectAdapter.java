/*
 * Lists QuestionOption choices in list_option_item rows, marking a choice as selected when its
 * letter appears in a comma-separated string of selected IDs. getView reuses rows through an
 * OptionViewHolder tag, picks the status drawable and sets the option text. It also attaches a
 * handler that reports the row and its current flag, then flips that flag in selectedFlags.
 */
package com.ObdaTix.caijintongapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ObdaTix.caijintongapp.R;
import com.ObdaTix.caijintongapp.enter.QuestionOption;
import com.ObdaTix.caijintongapp.listener.OnItemCheckedListener;
import com.ObdaTix.caijintongapp.util.ResourceUtil;

import java.util.List;

public final class OptionSelectAdapter extends BaseAdapter {
    private Context context;
    private String selectedIds;
    private List<QuestionOption> options;

    /**
     * Holds one selection flag per position, with room for five positions; getView can set a flag,
     * while the click handler toggles it.
     */
    boolean[] selectedFlags = new boolean[5];
    OnItemCheckedListener listener = null;

    public OptionSelectAdapter(Context context, List<QuestionOption> options, String selectedIds, OnItemCheckedListener listener) {
        this.context = context;
        this.options = options;
        this.selectedIds = selectedIds;
        this.listener = listener;
    }

    @Override
    public final int getCount() {
        return this.options.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.options.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        OptionViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_option_item, null);
            holder = new OptionViewHolder(this);
            holder.statusImage = (ImageView) convertView.findViewById(R.id.img_select_status);
            holder.contentText = (TextView) convertView.findViewById(R.id.tv_select_content);
            holder.contentImage = (ImageView) convertView.findViewById(R.id.img_select_content);
            convertView.setTag(holder);
        } else {
            holder = (OptionViewHolder) convertView.getTag();
        }
        // Each ID is compared with this position's letter. A match sets the selected drawable and
        // stops the loop; each mismatch sets the normal drawable, so the last image set is the one
        // shown.
        String[] ids = selectedIds.split(",");
        for (int i = 0; i < ids.length; i++) {
            if (ids[i].equals(ResourceUtil.getLetterForIndex(position))) {
                selectedFlags[position] = true;
                // Drawables are numbered from 1, so position 0 uses drawable number 1.
                holder.statusImage.setImageResource(ResourceUtil.getSelectDrawable(position + 1));
                break;
            } else {
                holder.statusImage.setImageResource(ResourceUtil.getNormalDrawable(position + 1));
            }
        }
        holder.contentText.setText(options.get(position).getOpname());
        holder.statusImage.setOnClickListener(new OptionSelectClickListener(this, position));
        return convertView;
    }
}
