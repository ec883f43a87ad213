/*
 * Builds a signature from typed text on an Android editing screen. The typed name feeds both a
 * draggable preview text view and a row of font samples. Five bottom tabs open panels for font and
 * size, text color, bold/italic/underline, background (colors, shades, wallpaper, gallery photo)
 * and swash stickers, and each panel writes straight into shared views and static MyConstants
 * fields. A font, a background and a premium sticker count together decide whether the save button
 * shows a lock. Saving captures the layout into EDITED_IMAGE, optionally through a preview dialog,
 * and a background task writes it as JPEG or PNG before moving to the next screen.
 */
package com.rendarix.creator.stylish.name.maker.draw.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.media3.common.util.UnstableApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.rendarix.creator.stylish.name.maker.draw.R;
import com.rendarix.creator.stylish.name.maker.draw.adapter.BackgroundPanel1Adapter;
import com.rendarix.creator.stylish.name.maker.draw.adapter.BackgroundPanel2Adapter;
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel1Adapter;
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel1AdapterKt;
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel2Adapter;
import com.rendarix.creator.stylish.name.maker.draw.adapter.FontStyleAdapter;
import com.rendarix.creator.stylish.name.maker.draw.adapter.SwashAdapter;
import com.rendarix.creator.stylish.name.maker.draw.common.DisplayMetricsHandler;
import com.rendarix.creator.stylish.name.maker.draw.common.GlobalData;
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivityAutoSignBinding;
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.ScanDocumentUtilsKt;
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.UtilKt;
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.SignDocumentActivity;
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.WatermarkActivity;
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customViews.HintScreen;
import com.rendarix.creator.stylish.name.maker.draw.utility.AppPermissionRequester;
import com.rendarix.creator.stylish.name.maker.draw.utility.ConstantColorsKt;
import com.rendarix.creator.stylish.name.maker.draw.utility.CropTransparent;
import com.rendarix.creator.stylish.name.maker.draw.utility.EmojiExcludeFilter;
import com.rendarix.creator.stylish.name.maker.draw.utility.EqualSpacingItemDecoration;
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants;
import com.rendarix.creator.stylish.name.maker.draw.utility.MyLoadFilesHelper;
import com.rendarix.creator.stylish.name.maker.draw.utility.OnDragTouchListener;
import com.rendarix.creator.stylish.name.maker.draw.utility.PhUtils;
import com.rendarix.creator.stylish.name.maker.draw.utility.UtilsKt;
import com.xiaopo.sticker.DrawableSticker;
import com.xiaopo.sticker.Sticker;
import com.xiaopo.sticker.StickerView;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements FontStyleAdapter.onItemClick, so taps in the font sample row arrive in onTextClick
 * with the tapped position, the text and a typeface.
 */
@UnstableApi
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity.class)
public class AutoSignActivity extends Hilt_AutoSignActivity implements FontStyleAdapter.onItemClick {
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this object, so
     * destroying an older instance cannot null out a newer one.
     */
    public static AutoSignActivity instance;
    View clickView;
    Dialog previewDialog;
    SeekBar fontSizeSeekBar;
    TextView percentageText;
    /**
     * The five tab arrays are parallel and indexed by tab: 0 sign/font, 1 color, 2 style, 3
     * background, 4 swash. bindViews fills every slot, and each loop uses tabCount, which must
     * stay equal to their length.
     */
    ImageView[] tabIcons = new ImageView[5];
    ImageView[] selectedIcons = new ImageView[5];
    TextView[] tabLabels = new TextView[5];
    RelativeLayout[] tabLayouts = new RelativeLayout[5];
    LinearLayout[] tabContentLayouts = new LinearLayout[5];
    Animation slideUpAnimation;
    Animation slideDownAnimation;
    RelativeLayout sheetLayout;
    RelativeLayout screenshotLayout;
    public TextView fm_tv_change;
    public ImageView iv_background_image;
    RelativeLayout mainLayout;
    EditText nameEditText;
    ImageView imgBold;
    ImageView imgItalic;
    ImageView imgUnderline;
    RelativeLayout boldButton;
    RelativeLayout italicButton;
    public FontStyleAdapter madapter;
    public SwashAdapter swashAdapter;
    RelativeLayout underlineButton;
    /**
     * The three premium sources read by checkPremium. onTextClick sets fontPremium, the wallpaper
     * result sets backgroundPremium and any color or photo choice clears it, and
     * stickerPremiumCount counts premium swash stickers still on the sticker view.
     */
    boolean fontPremium = false;
    boolean backgroundPremium = false;
    int stickerPremiumCount = 0;
    SpannableString styledText;
    /**
     * Written by saveSignature just before the save task starts, and read once by that task in
     * onPreExecute.
     */
    public Bitmap EDITED_IMAGE = null;
    private AutoSignActivity activity;
    RecyclerView signRecycler;
    private AppPermissionRequester appPermissionRequester;
    int tabCount = 5;
    /**
     * Passed to the font adapter with name so it can render samples; name follows the edit text
     * and starts as the placeholder.
     */
    public int type = 1;
    public String name = "Signature";
    RecyclerView swashRecycler;
    StickerView stickerView;
    private int finalHeight, finalWidth;
    /**
     * Static, so they outlive a single screen; effectModule resets all three to false each time
     * the activity is created.
     */
    public static boolean bold, italic, underline;
    RecyclerView colorPanel1Recycler, colorPanel2Recycler;
    ColorPanel1Adapter colorPanel1Adapter;
    ColorPanel2Adapter colorPanel2Adapter;
    RecyclerView backgroundPanel1Recycler, backgroundPanel2Recycler;
    ImageView proColorIcon;
    BackgroundPanel1Adapter backgroundPanel1Adapter;
    BackgroundPanel2Adapter backgroundPanel2Adapter;
    private boolean fromSignDoc;
    private boolean fromWatermark;
    private HintScreen hintScreen;
    private ActivityAutoSignBinding binding;
    /**
     * Created in an instance initializer so it exists before onCreate runs; selectImage is the
     * only place that launches it.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> galleryIntentLauncher;

    {
        galleryIntentLauncher = ScanDocumentUtilsKt.pickMediaFromGalleryLauncher(this, () -> {
            return null;
        }, (uri, cropBitmap) -> {
            // Hands the cropped bitmap to the crop screen through a static field. It then resets
            // backgroundPanel to 0 and refreshes both background rows so they redraw for a photo
            // background. activity and both adapters are set in onCreate, long before an image can
            // come back.
            MyConstants.cropBitmap = cropBitmap;
            Intent intent = new Intent(activity, SingleCropActivity.class);
            activity.startActivity(intent);
            MyConstants.backgroundPanel = 0;
            backgroundPanel1Adapter.notifyDataSetChanged();
            backgroundPanel2Adapter.notifyDataSetChanged();
            return null;
        });
    }

    private void addAutoSignClickEvent(String event) {
    }

    /**
     * Clears every image layer of the background view (drawable, bitmap and background drawable)
     * so an earlier photo or wallpaper cannot stay on top. Then it stretches the view over its
     * centered parent and paints the plain color.
     */
    private void applyColor(int color) {
        iv_background_image.invalidate();
        iv_background_image.setImageDrawable(null);
        iv_background_image.setImageBitmap(null);
        iv_background_image.setBackgroundDrawable(null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        iv_background_image.setLayoutParams(layoutParams);
        iv_background_image.setBackgroundColor(color);  // Set the selected color
    }

    /**
     * The shade row is built from mainColor (black) before the main row adapter exists. That order
     * works because the shade row's click callback only reaches backgroundPanel1Adapter later, on
     * a tap.
     */
    private void backgroundModule() {
        backgroundPanel1Recycler = (RecyclerView) findViewById(R.id.backgroundPanel1);
        backgroundPanel2Recycler = (RecyclerView) findViewById(R.id.backgroundPanel2);

        backgroundPanel1Recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        backgroundPanel2Recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Marks the main row as the background source; selectedBackground 1 is the starting
        // selection, and resetBackgroundColor later sets it to 0.
        MyConstants.backgroundPanel = 0;
        MyConstants.selectedBackground = 1;
        secondBGPanel(mainColor);

        backgroundPanel1Adapter = new BackgroundPanel1Adapter(this, (view, color) -> {
            backgroundPanel1Recycler.getChildAdapterPosition(view);
            // Items that report 0 are ignored. Any other color is painted, marked as coming from
            // the main row, and used as the base for a fresh 12-shade row.
            if (color != 0) {
                applyColor(color);
                MyConstants.backgroundPanel = 0;
                secondBGPanel(color);
                // A plain color ends any premium wallpaper, but the save lock is hidden only if no
                // premium font or sticker is still in use.
                backgroundPremium = false;
                if (!checkPremium()) {
                    savePremiumIcon.setVisibility(View.GONE);
                }
            }
        });
        backgroundPanel1Recycler.setAdapter(backgroundPanel1Adapter);

        findViewById(R.id.resetBackgroundColor).setOnClickListener(v -> resetBackgroundColor());
    }


    /**
     * Must run before the other module setups, which rely on the fields bound here. It also wires
     * the drag listener, the font list, the text watcher and all five tab buttons.
     */
    private void bindViews() {
        sheetLayout = (RelativeLayout) findViewById(R.id.sheetLayout);
        fm_tv_change = (TextView) findViewById(R.id.fm_tv_change);
        nameEditText = (EditText) findViewById(R.id.et_auto_name);
        iv_background_image = (ImageView) findViewById(R.id.iv_background_image);
        screenshotLayout = (RelativeLayout) findViewById(R.id.fm_screenshot);
        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
        savePremiumIcon = (ImageView) findViewById(R.id.savePremium);
        clickView = (View) findViewById(R.id.clickView);

        // Use the OnDragTouchListener to enable drag functionality
        fm_tv_change.setOnTouchListener(new OnDragTouchListener(fm_tv_change, screenshotLayout));

        signRecycler = (RecyclerView) findViewById(R.id.recyclerViewSign);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        signRecycler.setLayoutManager(gridLayoutManager);

        AssetManager am = getResources().getAssets();
        String[] files;
        try {
            // Lists the files in the assets "font" folder. That list, in that order, backs both
            // the font sample adapter and the asset lookup in onTextClick. An IOException is
            // rethrown unchecked and ends creation.
            files = am.list("font");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        assetArrayList = new ArrayList<>(Arrays.asList(files));
        madapter = new FontStyleAdapter(this, this.name, this.type, false, assetArrayList, this);
        signRecycler.setAdapter(madapter);

        nameEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                name = "Signature";
                name = s.toString();
                madapter.setName(s.toString(), type);
                madapter.notifyDataSetChanged();
            }

            // Empty text blanks the preview and puts the placeholder back into the font samples.
            // Other text is mirrored into the preview and restyled by setSignStyle, because
            // setText drops the earlier bold, italic and underline spans.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    fm_tv_change.setText("");
                    madapter.setName("Signature", type);
                    madapter.notifyDataSetChanged();
                } else if (s.length() >= 1) {
                    fm_tv_change.setText(s.toString());
                    setTextShadowLayer();
                    name = s.toString();
                    madapter.setName(s.toString(), type);
                    madapter.notifyDataSetChanged();
                    setSignStyle();
                }
            }

            public void afterTextChanged(Editable s) {
                madapter.notifyDataSetChanged();
            }
        });
        // Setting the placeholder after the watcher is attached runs onTextChanged once, so the
        // preview and the samples start with "Signature". The emoji filter is installed afterwards
        // and screens only later input.
        nameEditText.setText("Signature");

        nameEditText.setFilters(new InputFilter[]{new EmojiExcludeFilter()});

        // The Done key on blank text only shows a reminder; returning false lets the keyboard's
        // default action still run.
        this.nameEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false keeps the default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (TextUtils.isEmpty(nameEditText.getText().toString().trim())) {
                    Toast.makeText(activity, "Please write sign first", Toast.LENGTH_SHORT).show();
                }
            }
            return false;
        });

        selectedIcons[0] = (ImageView) findViewById(R.id.selectedSign);
        tabIcons[0] = (ImageView) findViewById(R.id.imgSign);
        tabLabels[0] = (TextView) findViewById(R.id.txtSign);
        tabLayouts[0] = (RelativeLayout) findViewById(R.id.relSign);
        tabContentLayouts[0] = (LinearLayout) findViewById(R.id.layoutSign);
        selectedIcons[1] = (ImageView) findViewById(R.id.selectedColor);
        tabIcons[1] = (ImageView) findViewById(R.id.imgColor);
        tabLabels[1] = (TextView) findViewById(R.id.txtColor);
        tabLayouts[1] = (RelativeLayout) findViewById(R.id.relColor);
        tabContentLayouts[1] = (LinearLayout) findViewById(R.id.layoutColor);
        selectedIcons[2] = (ImageView) findViewById(R.id.selectedEffect);
        tabIcons[2] = (ImageView) findViewById(R.id.imgEffect);
        tabLabels[2] = (TextView) findViewById(R.id.txtEffect);
        tabLayouts[2] = (RelativeLayout) findViewById(R.id.relEffect);
        tabContentLayouts[2] = (LinearLayout) findViewById(R.id.layoutStyle);
        selectedIcons[3] = (ImageView) findViewById(R.id.selectedBackground);
        tabIcons[3] = (ImageView) findViewById(R.id.imgBackground);
        tabLabels[3] = (TextView) findViewById(R.id.txtBackground);
        tabLayouts[3] = (RelativeLayout) findViewById(R.id.relBackground);
        tabContentLayouts[3] = (LinearLayout) findViewById(R.id.layoutBackground);
        selectedIcons[4] = (ImageView) findViewById(R.id.selectedSwash);
        tabIcons[4] = (ImageView) findViewById(R.id.imgSwash);
        tabLabels[4] = (TextView) findViewById(R.id.txtSwash);
        tabLayouts[4] = (RelativeLayout) findViewById(R.id.relSwash);
        tabContentLayouts[4] = (LinearLayout) findViewById(R.id.layoutSwash);
        // Each tab gets a click handler that walks all five tabs: the clicked one is opened if
        // allowed, and every other one is hidden and greyed.
        for (int i = 0; i < tabCount; i++) {
            final int index = i;
            tabLayouts[i].setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    switch (index) {
                        case 0:
                            addAutoSignClickEvent("SIGNS");
                            break;
                        case 1:
                            addAutoSignClickEvent("COLOR");
                            break;
                        case 2:
                            addAutoSignClickEvent("STYLE");
                            break;
                        case 3:
                            addAutoSignClickEvent("BACKGROUND");
                            break;
                        case 4:
                            addAutoSignClickEvent("SWASH");
                            break;
                    }

                    for (int j = 0; j < tabCount; j++) {
                        // For non-premium users the color tab opens the subscription screen and
                        // returns on the first pass, so no tab changes state.
                        if (index == 1 && UtilsKt.isNotPremium(getApplicationContext())) {
                            UtilsKt.openSubScreen(AutoSignActivity.this, "auto_sign_color");
                            return;
                        } else if (index == j) {
                            // Tabs 0 to 2 act on the typed text, so they open only when it is not
                            // blank; background and swash tabs open regardless. previousPosition
                            // keeps an already open tab from being re-opened and re-animated.
                            if (index < 3) {
                                if (TextUtils.isEmpty(nameEditText.getText().toString().trim())) {
                                    // With blank text the open-tab marker is cleared and a
                                    // debounced toast is shown. A click rejected by singleClick
                                    // returns from onClick here, so tabs after the clicked one
                                    // keep their current look.
                                    previousPosition = -1;
                                    if (singleClick()) {
                                        return;
                                    }
                                    Toast.makeText(AutoSignActivity.this, "Please write sign first", Toast.LENGTH_SHORT).show();
                                } else if (previousPosition != index) {
                                    openView(j);
                                }
                            } else if (previousPosition != index) {
                                openView(j);
                            }
                        } else {
                            selectedIcons[j].setVisibility(View.INVISIBLE);
                            tabContentLayouts[j].setVisibility(View.GONE);
                            tabLabels[j].setTextColor(getResources().getColor(R.color.subColor));
                            tabIcons[j].setColorFilter(getResources().getColor(R.color.subColor));
                        }
                    }
                }

                // Slides the sheet up, records the tab as open and highlights its marker, content,
                // label and icon in autoColor; other tabs are greyed by the loop.
                private void openView(int index) {
                    openLayout();
                    previousPosition = index;
                    selectedIcons[index].setVisibility(View.VISIBLE);
                    tabContentLayouts[index].setVisibility(View.VISIBLE);
                    tabLabels[index].setTextColor(getResources().getColor(R.color.autoColor));
                    tabIcons[index].setColorFilter(getResources().getColor(R.color.autoColor));
                }
            });
        }


        // Any touch on clickView closes an open panel; returning false leaves the touch unconsumed
        // so the view's normal handling still runs.
        clickView.setOnTouchListener((v, event) -> {
            closeLayout();
            return false;
        });

    }

    /**
     * True when any premium source is active: a premium font, a premium wallpaper, or at least one
     * premium sticker. Every place that clears one source calls this before hiding the save lock.
     */
    private boolean checkPremium() {
        if (fontPremium || backgroundPremium || stickerPremiumCount != 0) {
            return true;
        }
        return false;
    }


    private void clickEvents() {
        findViewById(R.id.imgCancel).setOnClickListener(view -> {
            // Clearing the text makes the watcher show the placeholder in the font samples again;
            // only the text-dependent panels are closed.
            nameEditText.setText("");
            closeSomeLayout();
        });
        findViewById(R.id.closeSignPanel).setOnClickListener(view -> closeLayout());
        findViewById(R.id.closeColorPanel).setOnClickListener(view -> closeLayout());
        findViewById(R.id.closeBackgroundPanel).setOnClickListener(view -> closeLayout());
        findViewById(R.id.closeStylePanel).setOnClickListener(view -> closeLayout());
        findViewById(R.id.closeSwashPanel).setOnClickListener(view -> closeLayout());
        findViewById(R.id.btnBack).setOnClickListener(view -> onBackPressed());

        // Blank text gets a debounced toast, a visible save lock sends the user to the
        // subscription screen, and only otherwise does saving start.
        findViewById(R.id.btnSave).setOnClickListener(view -> {
            String text = nameEditText.getText().toString().trim();
            if (text.isEmpty()) {
                if (singleClick()) {
                    return;
                }
                Toast.makeText(activity, "Please write sign first", Toast.LENGTH_SHORT).show();
            } else if (savePremiumIcon.getVisibility() == View.VISIBLE) {
                UtilsKt.openSubScreen(AutoSignActivity.this, "auto_sign_premium");
            } else {
                // The first lambda saves at once. The second saves if AppPermissionRequester
                // already holds its permissions; otherwise it requests them and passes saveImage
                // as the callback to run.
                UtilKt.isGreaterEqual33(() -> {
                    saveImage();
                    return null;
                }, () -> {
                    if (appPermissionRequester.isPermissionGranted()) {
                        saveImage();
                    } else {
                        appPermissionRequester.requestPermissions(this::saveImage);
                    }
                    return null;
                });
            }
        });
    }

    /**
     * Does nothing when no panel is open. Resetting previousPosition to -1 lets the same tab open
     * again on its next click. Content layouts keep their visibility, but they disappear with the
     * hidden sheet.
     */
    private void closeLayout() {
        if (panelOpen) {
            panelOpen = false;
            previousPosition = -1;
            sheetLayout.setVisibility(View.GONE);
            sheetLayout.startAnimation(slideDownAnimation);

            for (int i = 0; i < tabCount; i++) {
                selectedIcons[i].setVisibility(View.INVISIBLE);
                tabLabels[i].setTextColor(getResources().getColor(R.color.subColor));
                tabIcons[i].setColorFilter(getResources().getColor(R.color.subColor));
            }
        }
    }

    /**
     * Acts only when the open tab is one of the first three, the ones that need text. It greys
     * just those three and leaves an open background or swash panel alone.
     */
    private void closeSomeLayout() {
        if (panelOpen && previousPosition < 3) {
            panelOpen = false;
            previousPosition = -1;
            sheetLayout.setVisibility(View.GONE);
            sheetLayout.startAnimation(slideDownAnimation);

            for (int i = 0; i < 3; i++) {
                selectedIcons[i].setVisibility(View.INVISIBLE);
                tabLabels[i].setTextColor(getResources().getColor(R.color.subColor));
                tabIcons[i].setColorFilter(getResources().getColor(R.color.subColor));
            }
        }
    }

    /**
     * Starts with all three effects off and runs setSignStyle once so the preview is plain. Each
     * button then re-reads the current text, flips its flag, and swaps the button background and
     * icon tint: white when on, black when off.
     */
    private void effectModule() {
        currentText = fm_tv_change.getText().toString();
        styledText = new SpannableString(currentText);
        boldButton = (RelativeLayout) findViewById(R.id.tv_bold);
        italicButton = (RelativeLayout) findViewById(R.id.tv_italic);
        underlineButton = (RelativeLayout) findViewById(R.id.tv_underline);

        imgBold = findViewById(R.id.imgBold);
        imgItalic = findViewById(R.id.imgItalic);
        imgUnderline = findViewById(R.id.imgUnderline);
        bold = false;
        italic = false;
        underline = false;
        setSignStyle();
        // Toggling bold does not touch italic or underline. setSignStyle rebuilds all spans from
        // the three flags, so any mix of effects can be on at once.
        boldButton.setOnClickListener(v -> {
            currentText = fm_tv_change.getText().toString();
            styledText = new SpannableString(currentText);
            if (!bold) {
                bold = true;
                boldButton.setBackgroundResource(R.drawable.effect_selected);
                imgBold.setColorFilter(getResources().getColor(android.R.color.white));
            } else {
                bold = false;
                boldButton.setBackgroundResource(R.drawable.effect_normal);
                imgBold.setColorFilter(getResources().getColor(android.R.color.black));
            }
            setSignStyle();
        });
        italicButton.setOnClickListener(v -> {
            currentText = fm_tv_change.getText().toString();
            styledText = new SpannableString(currentText);
            if (!italic) {
                italic = true;
                italicButton.setBackgroundResource(R.drawable.effect_selected);
                imgItalic.setColorFilter(getResources().getColor(android.R.color.white));
            } else {
                italic = false;
                italicButton.setBackgroundResource(R.drawable.effect_normal);
                imgItalic.setColorFilter(getResources().getColor(android.R.color.black));
            }
            setSignStyle();
        });
        underlineButton.setOnClickListener(v -> {
            currentText = fm_tv_change.getText().toString();
            styledText = new SpannableString(currentText);
            if (!underline) {
                underline = true;
                underlineButton.setBackgroundResource(R.drawable.effect_selected);
                imgUnderline.setColorFilter(getResources().getColor(android.R.color.white));
            } else {
                underline = false;
                underlineButton.setBackgroundResource(R.drawable.effect_normal);
                imgUnderline.setColorFilter(getResources().getColor(android.R.color.black));
            }
            setSignStyle();
        });
    }

    /**
     * Back handling runs in this order: debounce, then close an open panel, then a confirm dialog
     * when text exists. When MyConstants.isRate is true, neither branch finishes the screen.
     */
    private void ifBackPressed() {
        if (singleClick()) {
            return;
        }
        if (panelOpen) {
            closeLayout();
            return;
        }
        if (!TextUtils.isEmpty(nameEditText.getText().toString().trim()) && !MyConstants.isRate) {
            // The exit dialog cannot be cancelled by an outside touch or the back key. tv_done
            // dismisses it and finishes the screen; tv_cancel only dismisses it.
            Dialog pop = new Dialog(this);
            pop.requestWindowFeature(Window.FEATURE_NO_TITLE);
            pop.setContentView(R.layout.dialog_back);
            pop.setCanceledOnTouchOutside(false);
            pop.setCancelable(false);
            // The dialog is 90% of the screen width.
            pop.getWindow()
                    .setLayout((int) ((double) DisplayMetricsHandler.getScreenWidth() * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
            pop.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            pop.getWindow()
                    .getAttributes().windowAnimations = R.style.DialogAnimation;
            pop.getWindow()
                    .setGravity(Gravity.CENTER);
            pop.findViewById(R.id.tv_done).setBackgroundResource(R.drawable.tags_rounded_corners);
            ((GradientDrawable) pop.findViewById(R.id.tv_done).getBackground()).setColor(MyConstants.themeColor);
            pop.findViewById(R.id.tv_done).setOnClickListener(view -> {
                pop.dismiss();
                finish();
            });
            pop.findViewById(R.id.tv_cancel)
                    .setOnClickListener(view -> pop.dismiss());
            pop.show();
        } else if (!MyConstants.isRate) {
            finish();
        }

    }

    /**
     * Runs before bindViews because openLayout and closeLayout, reached from the listeners set
     * there, start these two animations.
     */
    private void initViews() {
        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);

    }

    /**
     * Returns the background to white and marks the main row with no selection. It rebuilds the
     * shade row from the black base and clears the wallpaper premium flag.
     */
    private void resetBackgroundColor() {
        MyConstants.backgroundPanel = 0;
        MyConstants.selectedBackground = 0;

        MyConstants.selectedMainColor = com.example.jdrodi.R.color.white;
        applyColor(getResources().getColor(android.R.color.white));
        secondBGPanel(mainColor);
        backgroundPanel1Adapter.notifyDataSetChanged();

        backgroundPremium = false;
        if (!checkPremium()) {
            savePremiumIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the default text look: stickers are tinted black, the text takes
     * generateColor(mainColor), and the shade row is rebuilt from mainColor.
     */
    private void resetTextColor() {
        MyConstants.colorPanel = 0;
        MyConstants.selectedMainColor = 1;
        setStickerColor(getResources().getColor(android.R.color.black));
        fm_tv_change.setTextColor(MyConstants.generateColor(mainColor));
        secondPanel(mainColor);
        colorPanel1Adapter.notifyDataSetChanged();
    }

    /**
     * Sets panelOpen before the sheet shows; closeLayout, closeSomeLayout and ifBackPressed all
     * depend on this flag.
     */
    private void openLayout() {
        panelOpen = true;
        sheetLayout.startAnimation(slideUpAnimation);
        sheetLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Debounced; locks the sticker view before capturing it. The lock is released by saveSignature
     * or by the preview's close button.
     */
    private void saveImage() {
        if (singleClick()) {
            return;
        }
        stickerView.setLocked(true);


        // Captures mainLayout through its drawing cache at high quality and turns the cache off
        // again once the bitmap is taken.
        mainLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mainLayout.setDrawingCacheEnabled(true);
        mainLayout.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(mainLayout.getDrawingCache());
        mainLayout.setDrawingCacheEnabled(false);
        if (bitmap != null) {
            closeLayout();
            // The signing-document and watermark flows skip the preview and save the transparent
            // variant directly. Otherwise the captured bitmap is used only for the preview, and
            // saveSignature captures again for the chosen type.
            if (fromSignDoc || fromWatermark) {
                saveSignature(1);
            } else {
                showPreviewDialog(bitmap);
            }
        }
    }

    /**
     * 0 saves mainLayout as JPEG and 1 saves only stickerView as PNG; the save task and nextTask
     * read it after saveSignature sets it.
     */
    private int saveType = 0;

    /**
     * Stores the type for the save task, closes any preview, and captures the chosen view into
     * EDITED_IMAGE before starting the task.
     */
    private void saveSignature(int saveType) {
        this.saveType = saveType;
        if (previewDialog != null) {
            previewDialog.dismiss();
        }
        Canvas canvas = new Canvas();
        // Type 0 captures mainLayout, the full composition with its background; JPEG is used for
        // it in the save task.
        if (saveType == 0) {
            mainLayout.setDrawingCacheEnabled(true);
            EDITED_IMAGE = Bitmap.createBitmap(mainLayout.getDrawingCache());
            mainLayout.setDrawingCacheEnabled(false);
            Bitmap bitmap =
                    Bitmap.createBitmap(mainLayout.getWidth(), mainLayout.getHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bitmap);
            mainLayout.draw(canvas);
        } else if (saveType == 1) {
            stickerView.setDrawingCacheEnabled(true);
            EDITED_IMAGE = Bitmap.createBitmap(stickerView.getDrawingCache());
            stickerView.setDrawingCacheEnabled(false);
            Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bitmap);
            stickerView.draw(canvas);
        }
        // The capture is finished, so stickers are unlocked and the current sticker is restored
        // before the task runs on EDITED_IMAGE.
        stickerView.setLocked(false);
        stickerView.setCurrentSticker();
        // Creates the inner AsyncTask class named saveImage, not the method of the same name, and
        // starts it with no arguments.
        new saveImage().execute(new Void[0]);
    }

    /**
     * Replaces the shade row adapter with 12 shades from subColor. A shade tap paints the
     * background, marks the shade row as the source with 2, refreshes the main row and clears the
     * wallpaper premium flag.
     */
    private void secondBGPanel(int mainColor) {
        backgroundPanel2Adapter = new BackgroundPanel2Adapter(activity, subColor(mainColor), (view, color) -> {
            backgroundPanel1Recycler.getChildAdapterPosition(view);
            applyColor(color);    // Apply the selected color
            MyConstants.backgroundPanel = 2;
            backgroundPanel1Adapter.notifyDataSetChanged();
            backgroundPremium = false;
            if (!checkPremium()) {
                savePremiumIcon.setVisibility(View.GONE);
            }
        });
        backgroundPanel2Recycler.setAdapter(backgroundPanel2Adapter);
    }

    /**
     * Builds the text shade row from ConstantColorsKt.subColors, not from this class's subColor. A
     * shade tap marks the source as 2 and applies the color unchanged to stickers and text.
     */
    private void secondPanel(int mainColor) {
        colorPanel2Adapter = new ColorPanel2Adapter(ConstantColorsKt.subColors(mainColor), (view, color) -> {
            colorPanel2Recycler.getChildAdapterPosition(view);
            MyConstants.colorPanel = 2;
            setStickerColor(color);
            fm_tv_change.setTextColor(color);
            colorPanel1Adapter.notifyDataSetChanged();
            return null;
        });
        colorPanel2Recycler.setAdapter(colorPanel2Adapter);
    }

    /**
     * Shows a pending MyConstants.finalBitmap, fit to the view, after clearing the other image
     * layers. It then nulls the field so onResume applies it only once.
     */
    private void setBitMapWH() {
        if (MyConstants.finalBitmap != null) {
            iv_background_image.invalidate();
            iv_background_image.setImageDrawable(null);
            iv_background_image.setImageBitmap(null);
            iv_background_image.setBackgroundDrawable(null);
            iv_background_image.setImageBitmap(MyConstants.finalBitmap);
            iv_background_image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            MyConstants.finalBitmap = null;
        }
    }

    /**
     * Rebuilds the spans from the flags each time. toString drops the old spans, so turning an
     * effect off removes it.
     */
    private void setSignStyle() {
        currentText = fm_tv_change.getText().toString();
        styledText = new SpannableString(currentText);
        // Each effect that is off adds a NORMAL style span over the whole text; that span changes
        // nothing, so the effect stays absent.
        if (!bold) {
            styledText.setSpan(new StyleSpan(Typeface.NORMAL), 0, styledText.length(), 0);
            fm_tv_change.setText(styledText);
        }
        if (!italic) {
            styledText.setSpan(new StyleSpan(Typeface.NORMAL), 0, styledText.length(), 0);
            fm_tv_change.setText(styledText);
        }
        if (!underline) {
            styledText.setSpan(new StyleSpan(Typeface.NORMAL), 0, styledText.length(), 0);
            fm_tv_change.setText(styledText);
        }
        // With both bold and italic on, two StyleSpans cover the text and their styles combine, so
        // the text is drawn bold italic.
        if (bold) {
            styledText.setSpan(new StyleSpan(Typeface.BOLD), 0, styledText.length(), 0);
            fm_tv_change.setText(styledText);
        }
        if (italic) {
            styledText.setSpan(new StyleSpan(Typeface.ITALIC), 0, styledText.length(), 0);
            fm_tv_change.setText(styledText);
        }
        if (underline) {
            styledText.setSpan(new UnderlineSpan(), 0, styledText.length(), 0);
            fm_tv_change.setText(styledText);
        }
        setTextShadowLayer();
    }

    /**
     * Sets a shadow whose radius is the current text size in pixels, with no x or y offset and
     * color value 0.
     */
    private void setTextShadowLayer() {
        if (!this.fm_tv_change.getText().equals("")) {
            this.fm_tv_change.setShadowLayer(this.fm_tv_change.getTextSize(), 0.0f, 0.0f, 0);
        }
    }

    /**
     * Shows the captured signature in a dialog that cannot be cancelled. CropTransparent trims it
     * first, and any exception falls back to the uncropped bitmap.
     */
    private void showPreviewDialog(Bitmap bitmap) {
        previewDialog = new Dialog(this);
        previewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        previewDialog.setContentView(R.layout.dialog_save);
        previewDialog.setCanceledOnTouchOutside(false);
        previewDialog.setCancelable(false);
        // The preview dialog is 90% of the screen width: on a 1080 px screen, (int)(1080 * 0.9) =
        // 972 px.
        previewDialog.getWindow().setLayout((int) ((DisplayMetricsHandler.getScreenWidth() * 0.9)), WindowManager.LayoutParams.WRAP_CONTENT);
        previewDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        previewDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        previewDialog.getWindow().setGravity(Gravity.CENTER);
        ImageView imageView = (ImageView) previewDialog.findViewById(R.id.saveSign);
        try {
            CropTransparent cropTransparent = new CropTransparent();
            Bitmap transparentBitmap = cropTransparent.crop(bitmap);
            imageView.setImageBitmap(transparentBitmap);
        } catch (Exception e) {
            imageView.setImageBitmap(bitmap);
        }
        // The two save buttons map to type 0 (with background, JPEG) and type 1 (stickers only,
        // PNG). Close unlocks the stickers without saving.
        previewDialog.findViewById(R.id.btnSaveBG).setOnClickListener(view -> saveSignature(0));
        previewDialog.findViewById(R.id.btnSaveTransparent).setOnClickListener(view -> saveSignature(1));
        previewDialog.findViewById(R.id.btnClose).setOnClickListener(view -> {
            stickerView.setLocked(false);
            stickerView.setCurrentSticker();
            previewDialog.dismiss();
        });
        previewDialog.show();
    }

    /**
     * The starting size comes from an integer resource and is applied directly as the text size.
     * The progress is set before the listener is attached, so it does not go through fontSizes.
     */
    private void signatureModule() {
        fontSizeSeekBar = (SeekBar) findViewById(R.id.seek_fontsize);
        percentageText = (TextView) findViewById(R.id.tv_persntage);
        int textSize = getResources().getInteger(R.integer.defaultTxtSize);
        fontSizeSeekBar.setProgress(textSize);
        fm_tv_change.setTextSize(textSize);
        fontSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                try {
                    // After that, progress i selects fontSizes[i]: progress 20 gives 10 + 20 * 0.7
                    // = 24. percentageText shows the raw progress, and an index outside the list
                    // is caught and printed.
                    fm_tv_change.setTextSize(fontSizes.get(i));
                    percentageText.setText("" + i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Set by openLayout and cleared by closeLayout or closeSomeLayout; previousPosition is the
     * open tab index, or -1 when none is open.
     */
    private boolean panelOpen = false;
    private int previousPosition = -1;

    private long mLastClickTime = 0;

    /**
     * Returns true (reject) when less than 1000 ms have passed since the last accepted click, and
     * stamps the time only on acceptance. Accepted at 5000 ms, a click at 5600 is rejected and one
     * at 6100 is accepted.
     */
    private boolean singleClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return true;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        return false;
    }

    /**
     * The save lock icon. Its visibility both shows premium use and decides, in the save click,
     * whether saving is redirected.
     */
    ImageView savePremiumIcon;
    private String currentText;

    /**
     * Sets up the sticker view that holds swash stickers, its delete handling, and the swash grid
     * that adds stickers tinted in stickerColor.
     */
    private void swashModule() {
        stickerColor = this.getResources().getColor(android.R.color.black);
        stickerView = (StickerView) this.findViewById(R.id.stickerView);
        stickerView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                // Deleting a premium sticker lowers stickerPremiumCount, which never goes below
                // zero, and hides the save lock when no other premium source remains.
                if (sticker instanceof DrawableSticker) {
                    boolean stickerPremium = sticker.isStickerPremium();
                    if (stickerPremium) {
                        if (stickerPremiumCount > 0) {
                            stickerPremiumCount--;
                            if (!checkPremium()) {
                                savePremiumIcon.setVisibility(View.GONE);
                            }
                        }
                    }

                    // The adapter is refreshed only when the deleted sticker is the most recently
                    // added one, with id stickerId - 1, and the adapter's last swash equals
                    // lastStickerPosition.
                    if (swashAdapter.getLastSwash() == lastStickerPosition) {
                        if (sticker.getStickerId() == (stickerId - 1)) {
                            swashAdapter.refreshData();
                        }
                    }
                }
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerNotClicked() {
                stickerView.invalidate();
            }

            @Override
            public void onStickerEdit(@NonNull Sticker sticker) {

            }

            @Override
            public void onUndoSticker(@NonNull Sticker sticker) {

            }

            @Override
            public void onRedoSticker(@NonNull Sticker sticker) {

            }

            @Override
            public void onReplaced(@NonNull Sticker sticker) {

            }
        });

        swashRecycler = findViewById(R.id.recyclerViewSwash);
        GridLayoutManager swashlm = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        swashRecycler.setLayoutManager(swashlm);

        // Resolves swash_1 to swash_21 by resource name; getIdentifier returns 0 for a name that
        // does not exist.
        swashArrayList = new int[21];
        for (int i = 0; i < swashArrayList.length; i++) {
            swashArrayList[i] = getResources().getIdentifier("swash_" + (i + 1), "drawable", getPackageName());
        }

        List<Integer> swashList = new ArrayList<>(swashArrayList.length);
        for (int item : swashArrayList) {
            swashList.add(item);
        }
        swashAdapter = new SwashAdapter(this, swashList, (v) -> {
                    // Each accepted tap tints the chosen swash with stickerColor and wraps it with
                    // a 50 inset margin. It gives the sticker the next stickerId, increments the
                    // counter, and records the tapped index in lastStickerPosition.
                    if (singleClick()) {
                        return null;
                    }
                    Drawable drawable = getResources().getDrawable(swashList.get(v));
                    DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), stickerColor);

                    // Add margin to the drawable
                    InsetDrawable drawableWithPadding = UtilKt.addMarginToDrawable(drawable, 50);

                    Sticker sticker = new DrawableSticker(drawableWithPadding);
                    lastStickerPosition = v;

                    sticker.setUniqueID(stickerId);
                    sticker.setAdapterPosition(lastStickerPosition);
                    stickerId = stickerId + 1;

                    stickerView.addSticker(sticker);
                    Log.d(this.getClass().getSimpleName(), "swashModule: Position : " + v);
                    // For non-premium users, indexes above 14 (swash_16 to swash_21) are premium:
                    // the sticker is flagged, the count goes up and the save lock is shown.
                    if (UtilsKt.isNotPremium(this) && v > 14) {
                        sticker.setStickerPremium(true);
                        stickerPremiumCount++;
                        savePremiumIcon.setVisibility(View.VISIBLE);
                    } else {
                        sticker.setStickerPremium(false);
                    }
                    return null;
                }
        );

        swashRecycler.setAdapter(swashAdapter);
        // A three-column vertical grid with an equal-spacing decoration of 10.
        swashRecycler.addItemDecoration(new EqualSpacingItemDecoration(10, 0));

    }

    /**
     * Base color for both shade rows at startup and after either reset.
     */
    public int mainColor = Color.BLACK;
    /**
     * Starting color of the text color picker; a white pick stores -1, which is the same int as
     * Color.WHITE.
     */
    private int currentTextColor = Color.WHITE;
    /**
     * Tint used for new swash stickers. setStickerColor updates it and retints the existing ones.
     */
    int stickerColor;
    private int lastStickerPosition = -1;
    /**
     * Increments on each added sticker so ids differ. lastStickerPosition holds the grid index of
     * the newest one; both are used when a sticker is deleted.
     */
    private int stickerId = 0;
    /**
     * Size table for the seek bar, filled in onCreate.
     */
    ArrayList<Float> fontSizes = new ArrayList<>();
    private static final String TAG = "J_Doe";

    /**
     * Sets up the two text color rows. As in backgroundModule, the shade row is built before
     * colorPanel1Adapter exists, and its callback needs that adapter only on a later tap.
     */
    private void textColorModule() {
        colorPanel1Recycler = (RecyclerView) findViewById(R.id.colorPanel1);
        colorPanel2Recycler = (RecyclerView) findViewById(R.id.colorPanel2);
        colorPanel1Recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        colorPanel2Recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        MyConstants.colorPanel = 0;
        MyConstants.selectedMainColor = 1;
        secondPanel(mainColor);
        colorPanel1Adapter = new ColorPanel1Adapter(this, new ColorPanel1Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int color) {
                // A color of 0 is ignored. Otherwise the color is passed through generateColor for
                // stickers and text, and the raw color becomes the base of the new shade row.
                if (color != 0) {
                    MyConstants.colorPanel = 0;
                    setStickerColor(MyConstants.generateColor(color));
                    fm_tv_change.setTextColor(MyConstants.generateColor(color));
                    secondPanel(color);
                }
            }

            @Override
            public void onItemClickPosition(int position) {

            }
        }, ColorPanel1AdapterKt.getMainColors());

        colorPanel1Recycler.setAdapter(colorPanel1Adapter);

        findViewById(R.id.resetTextColor).setOnClickListener(v -> resetTextColor());
    }

    /**
     * Debounced picker that opens at currentBackgroundColor. OK marks the picker as the source
     * with 1, refreshes both rows, paints the color and clears the wallpaper premium flag.
     */
    public void colorBGPicker() {
        if (singleClick()) {
            return;
        }
        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose color")
                .initialColor(currentBackgroundColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                        Log.d(TAG, "colorPicker: SelectColor " + selectedColor);
                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    public void onClick(DialogInterface dialogInterface, int backgroundColor, Integer[] integers) {
                        MyConstants.backgroundPanel = 1;
                        backgroundPanel1Adapter.notifyDataSetChanged();
                        backgroundPanel2Adapter.notifyDataSetChanged();

                        // White selected: clear the image and fill with white
                        if (backgroundColor == -1) {
                            // -1 is the int value of opaque white, 0xFFFFFFFF, so this branch
                            // paints white the same way applyColor would.
                            currentBackgroundColor = -1;
                            iv_background_image.invalidate();
                            iv_background_image.setImageDrawable(null);
                            iv_background_image.setImageBitmap(null);
                            iv_background_image.setBackgroundDrawable(null);
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                            iv_background_image.setLayoutParams(layoutParams);
                            iv_background_image.setBackgroundColor(Color.parseColor("#ffffff"));
                        } else {
                            currentBackgroundColor = backgroundColor;
                            applyColor(backgroundColor);
                        }

                        Log.d(TAG, "colorPicker: " + backgroundColor);
                        backgroundPremium = false;
                        if (!checkPremium()) {
                            savePremiumIcon.setVisibility(View.GONE);
                        }
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .build()
                .show();
    }


    /**
     * Debounced picker for text and sticker color that opens at currentTextColor. OK marks the
     * picker as the source with 1 and refreshes both text rows.
     */
    public void colorPicker() {
        if (singleClick()) {
            return;
        }
        ColorPickerDialogBuilder
                .with(this, R.style.yourDialog)
                .setTitle("Choose color")
                .initialColor(currentTextColor) // Use the current color, which can also be -1
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {
                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    public void onClick(DialogInterface dialogInterface, int textColor, Integer[] integers) {
                        MyConstants.colorPanel = 1;
                        setStickerColor(textColor);
                        colorPanel1Adapter.notifyDataSetChanged();
                        colorPanel2Adapter.notifyDataSetChanged();

                        // Apply the color
                        fm_tv_change.setTextColor(textColor);

                        // If white is selected, show the text in black
                        if (textColor == Color.WHITE || textColor == -1) {
                            currentTextColor = -1;  // Update the current color to white
                            fm_tv_change.setTextColor(Color.parseColor("#000000"));  // Explicitly set to black
                        } else {
                            currentTextColor = textColor;  // Update the current color for other selections
                            fm_tv_change.setTextColor(textColor);
                        }
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .build()
                .show();
    }


    /**
     * Moves each RGB channel toward 255 for a factor of 0 or more, or toward 0 for a negative
     * factor using its absolute value, and keeps the alpha. For r,g,b = 200,100,50, factor 0.5
     * gives 228,178,153 and factor -0.25 gives 150,75,38.
     */
    public int hexColors(double factor, int color) {
        // Formatting as six hex digits and parsing them back yields the low 24 bits of color, i.e.
        // the RGB without alpha.
        String hex = String.format("#%06X", (0xFFFFFF & color)).substring(1);
        long rgb = Long.parseLong(hex, 16);
        double target = 0;
        if (Double.compare(factor, 0) >= 0) {
            target = 255;
        }
        if (Double.compare(factor, 0) < 0) {

            factor = factor * -1;
        }
        double r = (double) (rgb >> 16);
        double g = (double) ((rgb >> 8 & 255));
        double b = (double) (rgb & 255);
        // Math.round rounds halves up: (255 - 200) * 0.5 = 27.5 becomes 28, so r becomes 228; (0 -
        // 50) * 0.25 = -12.5 becomes -12, so b becomes 38.
        r = Math.round((target - r) * factor) + r;
        g = Math.round((target - g) * factor) + g;
        b = Math.round((target - b) * factor) + b;


        return Color.argb(Color.alpha(color), (int) r, (int) g, (int) b);

    }

    /**
     * Debounced start of the gallery picker; the result comes back through the launcher callback
     * set in the initializer.
     */
    public void selectImage() {
        if (singleClick()) {
            return;
        }
        ScanDocumentUtilsKt.pickImageFormGallery(galleryIntentLauncher);
    }

    /**
     * Clears backgroundPosition and bgBitmap before the wallpaper screen opens, so values from an
     * earlier pick are not reused. 98 is matched in onActivityResult.
     */
    public void selectWallpaper() {
        MyConstants.backgroundPosition = -1;
        MyConstants.bgBitmap = null;
        startActivityForResult(new Intent(this, WallpaperActivity.class), 98);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 98 is the request code used by selectWallpaper.
        if (resultCode == RESULT_OK && requestCode == 98) {
            // For non-premium users, wallpapers above position 39 are premium and show the save
            // lock; any other wallpaper clears only the background flag.
            if (UtilsKt.isNotPremium(this.activity) && MyConstants.backgroundPosition > 39) {
                backgroundPremium = true;
                savePremiumIcon.setVisibility(View.VISIBLE);
            } else {
                backgroundPremium = false;
                if (!checkPremium()) {
                    savePremiumIcon.setVisibility(View.GONE);
                }
            }

            // Sets the bitmap as the view's background drawable after clearing the other layers,
            // so it fills the view stretched over its parent.
            BitmapDrawable wallpaper = new BitmapDrawable(getResources(), MyConstants.bgBitmap);
            iv_background_image.invalidate();
            iv_background_image.setImageDrawable(null);
            iv_background_image.setImageBitmap(null);
            iv_background_image.setBackgroundDrawable(null);
            iv_background_image.setBackground(wallpaper);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            iv_background_image.setLayoutParams(layoutParams);
            MyConstants.backgroundPanel = 0;
            backgroundPanel1Adapter.notifyDataSetChanged();
            backgroundPanel2Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the color for stickers added later and retints every sticker already on the view.
     */
    public void setStickerColor(int colorCode) {
        stickerColor = colorCode;
        stickerView.setTintAll(colorCode);
    }

    /**
     * Returns 12 shades of color: five lighter (factors 0.90 to 0.166) and seven darker (-0.125 to
     * -0.775). For black the first shade is round(255 * 0.9) = 230 per channel, and every darker
     * shade stays 0.
     */
    public final int[] subColor(int color) {
        return new int[]{hexColors(0.90, color), hexColors(0.70, color), hexColors(0.50, color), hexColors(0.333, color), hexColors(0.166, color), hexColors(-0.125, color), hexColors(-0.250, color), hexColors(-0.375, color), hexColors(-0.500, color),
                hexColors(-0.675, color), hexColors(-0.70, color), hexColors(-0.775, color)};
    }

    private int currentBackgroundColor = Color.WHITE;
    private int[] swashArrayList;
    private ViewTreeObserver layoutObserver;


    /**
     * Shows a progress dialog, writes the bitmap to the app's output folder off the UI thread,
     * then routes according to how the screen was opened.
     */
    public class saveImage extends AsyncTask<Void, Void, Void> {
        Dialog progressDialog;
        Bitmap bitmap;
        boolean saved = false;

        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = GlobalData.showProgress(activity, "Image is Saving...");
            progressDialog.show();
            // Takes EDITED_IMAGE on the UI thread before the background work starts.
            bitmap = EDITED_IMAGE;
        }

        protected Void doInBackground(Void... arg0) {
            File directory;
            // Build.VERSION_CODES.R is API 30; the two path helpers give the output folder above
            // and below it. mkdir creates only the last folder level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                directory = new File(MyLoadFilesHelper.INSTANCE.getOutputPathForDownloadDir(AutoSignActivity.this, MyConstants.themeList[0]));
            } else {
                directory = new File(MyLoadFilesHelper.INSTANCE.getOutputPathBelow30(AutoSignActivity.this, MyConstants.themeList[0]));
            }
            if (!directory.exists()) {
                directory.mkdir();
            }
            File image;
            try {
                // A missing bitmap ends the work with saved still false, so onPostExecute shows
                // the failure toast.
                if (bitmap == null) {
                    return null;
                }
                // The name is the prefix, the current time in milliseconds and the extension, e.g.
                // Auto_Signature_<millis>.png for type 1; the prefix also goes into the shared
                // MyConstants.saveName.
                String saveFormat = saveType == 0 ? ".jpg" : ".png";
                MyConstants.saveName = "Auto_Signature_";
                image = new File(directory, MyConstants.saveName + System.currentTimeMillis() + saveFormat);
                if (!image.exists()) {
                    image.createNewFile();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            FileOutputStream fos = null;
            try {
                try {
                    // If the stream cannot be opened, fos stays null. The compress call then
                    // throws, the inner catch handles it, and saved stays false.
                    fos = new FileOutputStream(image);
                } catch (FileNotFoundException e1) {
                    e1.printStackTrace();
                }
                try {
                    if (saveType == 0) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    } else {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    }
                    fos.close();
                    // saved turns true only after compression and close succeed. The media scan
                    // then adds the file to the media store so gallery apps can list it.
                    MyConstants.imageFile = image;
                    saved = true;
                    MediaScannerConnection.scanFile(getApplicationContext(), new String[]{image.getAbsolutePath()}, null, new MediaScannerConnection.MediaScannerConnectionClient() {
                        public void onMediaScannerConnected() {
                        }

                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fos != null) {
                        fos.flush();
                        fos.close();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Acts only while the progress dialog is still showing; a failed save shows a toast
            // and stays on this screen.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                if (!saved) {
                    Toast.makeText(activity, "Image could not be saved", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The signing-document and watermark flows finish and hand the saved path to the
                // caller's companion setter, then onBackPressed also runs. A plain save goes to
                // nextTask.
                if (fromSignDoc) {
                    finish();
                    SignDocumentActivity.Companion.setFromSignToDrawImage(MyConstants.imageFile.getAbsolutePath());
                } else if (fromWatermark) {
                    finish();
                    WatermarkActivity.Companion.setPreviewWmImage(MyConstants.imageFile.getAbsolutePath());

                } else {
                    nextTask();
                    return;
                }
                onBackPressed();
            }
        }

        /**
         * Finishes this screen and opens the image preview with the saved path shown in a toast. A
         * transparent save adds a "saveType" extra of 2.
         */
        private void nextTask() {
            MyConstants.deleteImage = false;
            Toast.makeText(activity, "Image save successfully in " + MyConstants.imageFile.getPath(), Toast.LENGTH_SHORT).show();
            finish();
            Intent intent = new Intent(activity, ImagePreviewActivity.class);

            if (saveType > 0) {
                intent.putExtra("saveType", 2);
            }
            startActivity(intent);

            PhUtils.showHappyMomentOnNextActivity(activity);

            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }
    }

    /**
     * Creation order matters: animations first, then view binding and listeners, then each module.
     * setStickerColor needs stickerView from swashModule, and its callers run only on later taps.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAutoSignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        instance = this;
        appPermissionRequester = new AppPermissionRequester(this, AppPermissionRequester.getPermissions());

        // These extras choose the direct-save route that skips the preview and returns the saved
        // path to the caller.
        fromSignDoc = getIntent().getBooleanExtra("fromSignDoc", false);
        fromWatermark = getIntent().getBooleanExtra("fromWatermark", false);

        PhUtils.sendEvent("auto_screen");
        // fontSizes ends with 101 entries, from 10 up in steps of 0.7, so index 100 is about 10 +
        // 100 * 0.7 = 80.
        fontSizes.add(10f);
        for (int index = 0; index < 100; ++index) {
            fontSizes.add(fontSizes.get(index) + 0.7f);
        }


        initViews();

        bindViews();
        clickEvents();
        signatureModule();
        textColorModule();
        effectModule();

        backgroundModule();

        swashModule();

        // The pro mark on the color tab shows only for non-premium users; onResume updates it
        // again.
        proColorIcon = findViewById(R.id.imgProColor);
        if (UtilsKt.isNotPremium(this)) {
            proColorIcon.setVisibility(View.VISIBLE);
        } else {
            proColorIcon.setVisibility(View.GONE);
        }

        hintScreen = new HintScreen(this, this.getClass().getSimpleName(), binding.howToUse.playerView);
        // The info button shows an interstitial ad, makes the hint overlay visible and plays the
        // hint video.
        binding.ivInfo.setOnClickListener(v -> {
            PhUtils.showInterstitialAd(this);
            UtilsKt.beVisible(binding.howToUse.llHint);
            hintScreen.playVideo();
        });
        hintScreen.setUIAccordingly(binding.howToUse);

        // While the hint overlay is visible, back presses its continue button; otherwise it goes
        // through ifBackPressed.
        UtilsKt.backPressed(this, () -> {
            if (binding.howToUse.llHint.getVisibility() == View.VISIBLE) {
                binding.howToUse.btnContinue.performClick();
            } else {
                ifBackPressed();
            }
            return null;
        });


        // Each panel consumes touches that reach its own listener, so taps on empty parts of an
        // open panel are not passed on.
        tabContentLayouts[0].setOnTouchListener((v, event) -> true);
        tabContentLayouts[1].setOnTouchListener((v, event) -> true);
        tabContentLayouts[2].setOnTouchListener((v, event) -> true);
        tabContentLayouts[3].setOnTouchListener((v, event) -> true);
        tabContentLayouts[4].setOnTouchListener((v, event) -> true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the hint video player, which HintScreen holds for the activity's lifetime.
        hintScreen.releaseExoPlayer();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies a pending bitmap, such as one from the crop flow, and clears the wallpaper
        // premium flag, since a photo now replaces it.
        if (MyConstants.finalBitmap != null) {
            setBitMapWH();
            backgroundPremium = false;
            if (!checkPremium()) {
                savePremiumIcon.setVisibility(View.GONE);
            }
        }
        // Premium status can change while another screen is open. Non-premium users see the lock
        // again if a premium item is in use. Premium users get no locks, refreshed font and swash
        // adapters, and a removeStickerPremium call whose failures are only printed.
        if (proColorIcon != null) {
            if (UtilsKt.isNotPremium(this)) {
                proColorIcon.setVisibility(View.VISIBLE);
                if (checkPremium()) {
                    if (savePremiumIcon != null) {
                        savePremiumIcon.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (savePremiumIcon != null) {
                    savePremiumIcon.setVisibility(View.GONE);
                }
                proColorIcon.setVisibility(View.GONE);
                if (madapter != null) {
                    madapter.notifyDataSetChanged();
                }

                if (swashAdapter != null) {
                    swashAdapter.notifyDataSetChanged();
                }
                try {
                    stickerView.removeStickerPremium();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * File names from the assets "font" folder, filled in bindViews; onTextClick reads it by
     * adjusted position.
     */
    private ArrayList<String> assetArrayList = new ArrayList<>();

    @Override
    public void onTextClick(int position, String string, Typeface typeface) {
        // For non-premium users, font positions above 49 are premium and show the lock; other
        // fonts clear only the font flag.
        if (UtilsKt.isNotPremium(this.activity) && position > 49) {
            fontPremium = true;
            savePremiumIcon.setVisibility(View.VISIBLE);
        } else {
            fontPremium = false;
            if (!checkPremium()) {
                savePremiumIcon.setVisibility(View.GONE);
            }
        }
        fm_tv_change.setText(string);
        SpannableString styledText = new SpannableString(string);

        Typeface defaultTypeface;

        // Position 1 uses the bundled Roboto file from "fonts/". Higher positions shift down by
        // one into the "font/" list, and position 0 reads index 0: position 5 loads
        // assetArrayList.get(4).
        if (position == 1) {
            // Apply the default font for position 1
            defaultTypeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto_Regular.ttf");
        } else {
            // Adjust position for other indices
            if (position > 1) {
                position = position - 1;  // Decrement position for subsequent items
            }
            // Apply the asset font for other positions
            defaultTypeface = Typeface.createFromAsset(getAssets(), "font/" + assetArrayList.get(position));
        }

        fm_tv_change.setTypeface(defaultTypeface);

        /**
         * These below code snippet to change Text styling
         */

        if (!bold) {
            // Same span rebuild as setSignStyle, applied to the text from the tapped sample so the
            // current effects carry over to the new font.
            styledText.setSpan(new StyleSpan(Typeface.NORMAL), 0, styledText.length(), 0);
            fm_tv_change.setText(styledText);
        }
        if (!italic) {
            styledText.setSpan(new StyleSpan(Typeface.NORMAL), 0, styledText.length(), 0);
            fm_tv_change.setText(styledText);
        }
        if (!underline) {
            styledText.setSpan(new StyleSpan(Typeface.NORMAL), 0, styledText.length(), 0);
            fm_tv_change.setText(styledText);
        }

        if (bold) {
            styledText.setSpan(new StyleSpan(Typeface.BOLD), 0, styledText.length(), 0);
            fm_tv_change.setText(styledText);
        }
        if (italic) {
            styledText.setSpan(new StyleSpan(Typeface.ITALIC), 0, styledText.length(), 0);
            fm_tv_change.setText(styledText);
        }
        if (underline) {
            styledText.setSpan(new UnderlineSpan(), 0, styledText.length(), 0);
            fm_tv_change.setText(styledText);
        }
        setTextShadowLayer();
    }
}
