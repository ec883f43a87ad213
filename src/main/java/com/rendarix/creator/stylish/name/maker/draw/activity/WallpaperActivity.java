/*
 * Lists the image files in the assets background folder as a two-column grid. Tapping an item
 * stores MyConstants.getImageFromAssetsFile for that path in the static MyConstants.bgBitmap, sets
 * RESULT_OK and finishes, so the caller reads the choice from there. The share view and the
 * iv_remove_ad_common view are swapped by UtilsKt.isNotPremium, once in onCreate and again in
 * onResume.
 */
package com.rendarix.creator.stylish.name.maker.draw.activity;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendarix.creator.stylish.name.maker.draw.R;
import com.rendarix.creator.stylish.name.maker.draw.adapter.WallpaperAdapter;
import com.rendarix.creator.stylish.name.maker.draw.recyclerview.LayoutMarginDecoration;
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants;
import com.rendarix.creator.stylish.name.maker.draw.utility.PhUtils;
import com.rendarix.creator.stylish.name.maker.draw.utility.UtilsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class WallpaperActivity extends AppCompatActivity implements View.OnClickListener {

    LinearLayout shareLayout,removeAdLayout;
    RecyclerView recyclerView;
    WallpaperAdapter adapter;
    private ArrayList<String> assetArrayList = new ArrayList<>();
    private WallpaperActivity activity;


    private long mLastClickTime = 0;

    private void shareApp() {
        PhUtils.shareMyApp(this);
    }

    /**
     * Returns true when the last accepted click was under 2000 ms ago, and stamps the time only
     * when it returns false. For example, a click at 10000 ms passes and is stored, one at 11500
     * ms is rejected and leaves 10000 in place, and one at 12100 ms passes.
     */
    private boolean singleClick() {

        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000){
            return true;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        return false;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_share_common) {
            if (singleClick()){
                return;
            }
            shareApp();
        } else if (id == R.id.iv_remove_ad_common) {
            UtilsKt.openSubScreen(this,"wallpaper_premium");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);

        activity = this;

        removeAdLayout = findViewById(R.id.iv_remove_ad_common);
        shareLayout = findViewById(R.id.iv_share_common);

        // When isNotPremium returns false the remove-ad view is shown and share is hidden;
        // otherwise the reverse. onResume repeats this test.
        if (!UtilsKt.isNotPremium(this)){
            removeAdLayout.setVisibility(View.VISIBLE);
            shareLayout.setVisibility(View.GONE);
        }else{
            removeAdLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.VISIBLE);
        }

        recyclerView = findViewById(R.id.recyclerView);
        //layout manager
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        // The first argument matches the grid's span count of 2.
        recyclerView.addItemDecoration(new LayoutMarginDecoration(2, 5));


        AssetManager am = this.getResources().getAssets();
        String[] files;
        try {
            files = am.list("background");

        } catch (IOException e) {
            // A failed asset listing is rethrown unchecked, so onCreate fails instead of showing
            // an empty grid.
            throw new RuntimeException(e);
        }

        assetArrayList = new ArrayList<>(Arrays.asList(files));

        adapter = new WallpaperAdapter(assetArrayList, (pos, imagePath) -> {
            MyConstants.bgBitmap = MyConstants.getImageFromAssetsFile(getApplicationContext(),imagePath);
            this.setResult(RESULT_OK);
            finish();
            // The adapter's callback type expects a return value; null is returned after the
            // activity has already been asked to finish.
            return null;
        });

        recyclerView.setAdapter(adapter);


        findViewById(R.id.btnBack).setOnClickListener(view -> onBackPressed());
        shareLayout.setOnClickListener(this);
        removeAdLayout.setOnClickListener(this);
    }



    @Override
    protected void onResume() {
        super.onResume();
        if (!UtilsKt.isNotPremium(this)){
            removeAdLayout.setVisibility(View.VISIBLE);
            shareLayout.setVisibility(View.GONE);
        }else{
            removeAdLayout.setVisibility(View.GONE);
            shareLayout.setVisibility(View.VISIBLE);
            // The adapter is refreshed only in this branch; the other branch changes button
            // visibility alone.
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }
        }
    }
}
