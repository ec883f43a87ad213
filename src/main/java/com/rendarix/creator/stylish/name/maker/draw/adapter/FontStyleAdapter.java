/*
 * Lists the current name rendered once per font, with a bundled Roboto item at position 1 and the
 * asset fonts named in fontFiles around it. Each bind builds a Typeface from assets and highlights
 * selectedPosition with a drawable chosen by premiumMode and fromWatermark. It also shows a pro
 * badge on positions 50 and up when UtilsKt.isNotPremium is true. A tap moves selectedPosition,
 * subject to those premium limits, rebinds all rows and hands the position, text and Typeface to
 * the onItemClick listener. setName swaps the displayed text and rebinds.
 */
package com.rendarix.creator.stylish.name.maker.draw.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rendarix.creator.stylish.name.maker.draw.R;
import com.rendarix.creator.stylish.name.maker.draw.utility.UtilsKt;

import java.util.ArrayList;

public class FontStyleAdapter extends RecyclerView.Adapter<FontStyleAdapter.MyViewHolder> {

    Context context;
    onItemClick listener;
    String name;
    int variant;
    boolean premiumMode;
    public boolean fromWatermark;
    int currentPosition;
    ArrayList<String> fontFiles;
    /**
     * Defaults to 1, the Roboto item.
     */
    public int selectedPosition = 1;
    String[] fontIds;

    public FontStyleAdapter(Context context, String name, int variant, boolean premiumMode, ArrayList<String> fontFiles, onItemClick listener) {
        this.context = context;
        this.name = name;
        this.variant = variant;
        this.premiumMode = premiumMode;
        this.fontFiles = fontFiles;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_font_style, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.setIsRecyclable(false);
        this.currentPosition = position;
        // Positions 0 to 49 are open to everyone; from 50 on, non-premium users see the badge.
        if (UtilsKt.isNotPremium(context) && position > 49) {
            holder.proBadge.setVisibility(View.VISIBLE);
        } else {
            holder.proBadge.setVisibility(View.GONE);
        }

        if (selectedPosition == position) {
            if (premiumMode) {
                // In premium and watermark modes a badged row gets no selected background; in the
                // remaining mode the selected row is highlighted whether or not it has a badge.
                if (!holder.proBadge.isShown()) {
                    holder.backgroundLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.sign_select_sign_doc));
                }
            } else {
                if (fromWatermark) {
                    if (!holder.proBadge.isShown()) {
                        holder.backgroundLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.watermark_selected_sign_back));
                    }
                }else
                holder.backgroundLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.sign_selected_auto));
            }

        } else {
            holder.backgroundLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.sign_normal));

        }
        holder.textView.setText(name);

        Typeface typeface;
        // Position 1 is Roboto, so later positions step back one into fontFiles: position 0 reads
        // fontFiles[0], position 2 reads fontFiles[1], and the last position, fontFiles.size(),
        // reads the last file.
        if (position == 1) {
            typeface = Typeface.createFromAsset(context.getAssets(),"fonts/Roboto_Regular.ttf");
        } else {
            if(position > 1){
                typeface = Typeface.createFromAsset(context.getAssets(),"font/" + fontFiles.get(position - 1));
            }
            else {
                typeface = Typeface.createFromAsset(context.getAssets(),"font/" + fontFiles.get(position));
            }
        }
        holder.textView.setTypeface(typeface);
        holder.textView.setShadowLayer(holder.textView.getTextSize(), 0, 0, 0);
        holder.textView.setIncludeFontPadding(false);

        holder.textView.setOnClickListener(v -> {
            // With no listener set, a tap does nothing, not even change the selection.
            if (listener != null) {
                if (UtilsKt.isNotPremium(context)) {
                    // In watermark or premium mode, a non-premium tap at 50 or above leaves the
                    // selection where it was, yet the listener below is still called with that
                    // position.
                    if (fromWatermark || premiumMode) {
                        if (position < 50) {
                            selectedPosition = position;
                        }
                    } else {
                        selectedPosition = position;
                    }
                } else
                    selectedPosition = position;
                notifyDataSetChanged();
                // Passes the Typeface built for this row at bind time and the text as currently
                // displayed.
                listener.onTextClick(position, holder.textView.getText().toString(), typeface);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra slot is the Roboto item inserted at position 1.
        return fontFiles.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return Long.parseLong(fontIds[position]);
    }

    /**
     * Rebinds every row so each shows the new name.
     */
    public void setName(String name, int variant) {
        this.name = name;
        this.variant = variant;
        notifyDataSetChanged();
    }

    public interface onItemClick {
        void onTextClick(int position, String content, Typeface typeface);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        RelativeLayout backgroundLayout;
        ImageView proBadge;

        public MyViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            proBadge = itemView.findViewById(R.id.iv_pro_img_adapter);
            backgroundLayout = itemView.findViewById(R.id.relView);
        }
    }
}
