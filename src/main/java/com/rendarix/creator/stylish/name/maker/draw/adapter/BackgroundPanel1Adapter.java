/*
 * Shows a fixed row of 24 background swatches taken from mainColors, where the first three entries
 * are action buttons and the rest are colors. Action items call colorBGPicker, selectImage or
 * selectWallpaper on whichever of AutoSignActivity or DrawSignActivity hosts the adapter, while
 * color items are reported through OnItemClickListener. The selected index lives in the static
 * MyConstants.selectedBackground, which BackgroundPanel2Adapter also writes, and the tick is drawn
 * only while MyConstants.backgroundPanel is 0. A color tap stores its index, notifies the
 * listener, then rebinds every row so the tick moves.
 */
package com.rendarix.creator.stylish.name.maker.draw.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rendarix.creator.stylish.name.maker.draw.R;
import com.rendarix.creator.stylish.name.maker.draw.activity.AutoSignActivity;
import com.rendarix.creator.stylish.name.maker.draw.activity.DrawSignActivity;
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants;

public class BackgroundPanel1Adapter extends RecyclerView.Adapter<BackgroundPanel1Adapter.ViewHolder> {

    Context context;
    /**
     * Receives color taps only; the three action items are handled by the host activity instead.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        /**
         * color is the raw mainColors entry, not the value from MyConstants.generateColor that
         * tints the swatch.
         */
        void onItemClick(View view, int color) ;
    }

    // 0, 1 and 2 stand for the color picker, image picker and wallpaper picker items
    public static final int[] mainColors = new int[]{0,1,2, Color.BLACK ,-769226,-194552,-1499549,-54125,-6543440,-10011977,-12627531,-14575885,-16537100,-16728876,-16738680,-11751600,-7617718,-3285959,-5317,-16121,-26624,-8825528,-10453621,-6381922};

    public BackgroundPanel1Adapter(Context context,OnItemClickListener mOnItemClickListener){
        this.context = context;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public BackgroundPanel1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_background_panel1, parent, false);
        BackgroundPanel1Adapter.ViewHolder viewHolder = new BackgroundPanel1Adapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Holders are kept out of the recycle pool, so visibility set for one position is not
        // carried to another row; this matters because the picker icons below are only ever
        // switched on, never off.
        holder.setIsRecyclable(false);
        int color = mainColors[position];

        holder.proImageContainer.setVisibility(View.GONE);

        // Action items get a light gray swatch, no tick, and only their own picker icon.
        if(color == 0 || color == 1 || color == 2){
            holder.imageTick.setVisibility(View.GONE);
            holder.imageView.setColorFilter(Color.parseColor("#EDEDED"));
            switch (color){
                case 0:
                    holder.colorPicker.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.imagePicker.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    holder.wallpaperPicker.setVisibility(View.VISIBLE);
                    break;
            }
        }
        else {
            holder.colorPicker.setVisibility(View.GONE);
            // The swatch tint goes through MyConstants.generateColor, while a tap reports the
            // untransformed array entry.
            color = MyConstants.generateColor(mainColors[position]);
            holder.imageView.setColorFilter(color);
            // Only index 18 gets a black tick instead of a white one. The index is tied to array
            // order, so adding or removing an earlier entry moves this special case to another
            // swatch.
            if(position == 18 && MyConstants.backgroundPanel == 0){
                //choose different color background's tick color
                holder.imageTick.setColorFilter(context.getResources().getColor(android.R.color.black));
            }
            else {
                holder.imageTick.setColorFilter(context.getResources().getColor(android.R.color.white));
            }
            // The tick needs both the index match and panel 0, because selectedBackground is also
            // written by the second panel, whose positions index a different array.
            if (MyConstants.selectedBackground == position && MyConstants.backgroundPanel == 0) {
                holder.imageTick.setVisibility(View.VISIBLE);
            } else {
                holder.imageTick.setVisibility(View.GONE);
            }
        }



        holder.itemView.setOnClickListener(v -> {
            // The index is stored for action items too, but without a rebind, so the tick on
            // screen stays where it was until the next refresh.
            MyConstants.selectedBackground = position;
            int color1 = mainColors[position];
            if(color1 == 0 || color1 == 1 || color1 == 2){
                switch (color1){
                    case 0:
                        // Dispatch depends on the concrete Context type; if it is neither
                        // activity, the tap changes nothing but selectedBackground.
                        if(context instanceof AutoSignActivity){
                            ((AutoSignActivity)context).colorBGPicker();
                        }
                        else if(context instanceof DrawSignActivity){
                            ((DrawSignActivity)context).colorBGPicker();
                        }
                        break;
                    case 1:
                        if(context instanceof AutoSignActivity) {
                            ((AutoSignActivity)context).selectImage();
                        }
                        else if(context instanceof DrawSignActivity) {
                            ((DrawSignActivity)context).selectImage();
                        }
                        break;
                    case 2:
                        if(context instanceof AutoSignActivity) {
                            ((AutoSignActivity)context).selectWallpaper();
                        }
                        else if(context instanceof DrawSignActivity) {
                            ((DrawSignActivity)context).selectWallpaper();
                        }
                        break;
                }
            }
            else {
                mOnItemClickListener.onItemClick(v, color1);
                // Rebinding every row is what clears the old tick and draws the new one.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Three action items plus 21 colors.
        return mainColors.length;
    }

    /**
     * Holds the views of adapter_background_panel1, the same layout BackgroundPanel2Adapter
     * inflates.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, imageTick, colorPicker, imagePicker, wallpaperPicker;
        LinearLayout proImageContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            imageTick = itemView.findViewById(R.id.imageTick);
            colorPicker = itemView.findViewById(R.id.colorPicker);
            imagePicker = itemView.findViewById(R.id.imagePicker);
            wallpaperPicker = itemView.findViewById(R.id.wallpaperPicker);
            proImageContainer = itemView.findViewById(R.id.iv_pro_img_adapter);
        }
    }
}
