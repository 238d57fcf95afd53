/*
 * Binds Analysis entries to list_item_wrong rows that show a status image, the question name and a
 * delete button. The status drawable and the button width come from the constructor and are the
 * same for every row. getView reuses recycled rows through a WrongViewHolder tag and replaces the
 * delete handler on each bind. A tap therefore reports the current position to the
 * OnDeleteListener set through setDeleteListener, and is ignored while none is set.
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
import com.ObdaTix.caijintongapp.enter.Analysis;

import java.util.List;

public final class WrongQuestionAdapter extends BaseAdapter {
    private int deleteWidth;
    private Context context;
    /**
     * A drawable resource ID, applied unchanged to every row's status image.
     */
    private int statusImageRes;
    private List<Analysis> analyses;
    private LayoutInflater inflater;

    /**
     * Package-visible so WrongDeleteClickListener reads the listener when the tap happens, not
     * when the row is bound.
     */
    OnDeleteListener deleteListener = null;

    public WrongQuestionAdapter(Context context, List<Analysis> analyses, int status, int width) {
        this.analyses = analyses;
        this.context = context;
        this.statusImageRes = status;
        this.deleteWidth = width;
        inflater = LayoutInflater.from(context);
    }

    public final void setDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    @Override
    public final int getCount() {
        return analyses.size();
    }

    @Override
    public final Object getItem(int position) {
        return analyses.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        WrongViewHolder wrongViewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_wrong, null);
            wrongViewHolder = new WrongViewHolder();
            wrongViewHolder.statusImage = ( ImageView ) convertView.findViewById(R.id.img_practice_wrong_status);
            wrongViewHolder.deleteView = ( TextView ) convertView.findViewById(R.id.item_del);
            wrongViewHolder.nameText = ( TextView ) convertView.findViewById(R.id.tv_wrong_item);
            convertView.setTag(wrongViewHolder);
        } else {
            wrongViewHolder = ( WrongViewHolder ) convertView.getTag();
        }
        wrongViewHolder.statusImage.setImageResource(statusImageRes);
        wrongViewHolder.nameText.setText(analyses.get(position).getQname());
        wrongViewHolder.deleteView.setWidth(deleteWidth);

        // Without this, a recycled row would keep the handler, and with it the position, of the
        // entry it showed before.
        wrongViewHolder.deleteView.setOnClickListener(new WrongDeleteClickListener(this, position));
        return convertView;
    }
}
