/*
 * Shows a caller-supplied array of colors as tinted swatches and reports a tapped color to
 * OnItemClickListener. Selection is the shared MyConstants.selectedBackground, honored only while
 * MyConstants.backgroundPanel is 2. The tick on the selected swatch is colored from the swatch's
 * relative luminance, computed in getColorAlpha, so that dark and light colors get different tick
 * treatments.
 */
package com.rendarix.creator.stylish.name.maker.draw.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendarix.creator.stylish.name.maker.draw.R;
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants;

public class BackgroundPanel2Adapter extends RecyclerView.Adapter<BackgroundPanel2Adapter.ViewHolder> {

    Context context;
    public int[] subColors;

    /**
     * One three-slot scratch array per thread, created on first use and reused afterwards so
     * binding does not allocate each time.
     */
    public static final ThreadLocal<double[]> xyzBuffer = new ThreadLocal<>();
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int color);
    }

    public BackgroundPanel2Adapter(Context context, int[] subColors, OnItemClickListener mOnItemClickListener) {
        this.context = context;
        this.subColors = subColors;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Returns relative luminance in the range 0 to 1, not alpha: each channel is linearized with
     * the sRGB curve and only the Y row of the XYZ transform is kept. White gives (0.2126 + 0.7152
     * + 0.0722) * 100 = 100, so 1.0; pure red gives 0.2126. The color's alpha channel plays no
     * part.
     */
    public double getColorAlpha(int color) {
        double[] xyz = xyzBuffer.get();
        if (xyz == null) xyzBuffer.set(xyz = new double[3]);
        double r = Color.red(color);
        double g = Color.green(color);
        double b = Color.blue(color);
        // convert to XYZ (sRGB D65)
        r /= 255.0;
        g /= 255.0;
        b /= 255.0;
        r = r < 0.04045 ? r / 12.92 : Math.pow((r + 0.055) / 1.055, 2.4);
        g = g < 0.04045 ? g / 12.92 : Math.pow((g + 0.055) / 1.055, 2.4);
        b = b < 0.04045 ? b / 12.92 : Math.pow((b + 0.055) / 1.055, 2.4);
        // The buffer is public, so another array size may have been stored in it; in that case
        // luminance reads as 0.
        if (xyz.length != 3) {
            return 0;
        }
        xyz[0] = (0.4124 * r + 0.3576 * g + 0.1805 * b) * 100.0;
        xyz[1] = (0.2126 * r + 0.7152 * g + 0.0722 * b) * 100.0;
        xyz[2] = (0.0193 * r + 0.1192 * g + 0.9505 * b) * 100.0;
        final double y = xyz[1];
        r = y / 100.0;
        return r;
    }
    @Override
    public BackgroundPanel2Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_background_panel1, parent, false);
        BackgroundPanel2Adapter.ViewHolder viewHolder = new BackgroundPanel2Adapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.setIsRecyclable(false);

        int color = subColors[position];
        if (MyConstants.selectedBackground == position && MyConstants.backgroundPanel == 2) {
            holder.imageTick.setVisibility(View.VISIBLE);
            double brightness = getColorAlpha(color);
            // Dark, mostly opaque colors keep the tick drawable's own colors, while light or
            // translucent ones force it black. Pure red at alpha 255 has luminance 0.2126, below
            // 0.65, so the filter is cleared; white at 1.0 gets a black tick.
            if ((brightness < .65) && (Color.alpha(color) > 165)) {
                holder.imageTick.setColorFilter(null);
            }else {
                holder.imageTick.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
            }
        } else {
            holder.imageTick.setVisibility(View.GONE);
        }
        holder.imageView.setColorFilter(color);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyConstants.selectedBackground = position;
                // Reports the color captured at bind time, then rebinds all rows to move the tick.
                mOnItemClickListener.onItemClick(v, color);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return subColors.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, imageTick;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            imageTick = itemView.findViewById(R.id.imageTick);
        }
    }
}
