/*
 * Hosts a signature-drawing screen. Strokes go to a DrawSignatureDrawingView that sits over a
 * background view, and that background can hold a solid color, a shade, a cropped gallery image or
 * a wallpaper. A bottom sheet switches between five tools: brush, color, background, eraser and
 * reset. onCreate binds the views and builds the panels first; their listeners read drawingView
 * only when fired, after it has been looked up. Most selection state travels through static
 * MyConstants fields shared with the adapters and other screens. Saving captures a layout into
 * EDITED_IMAGE, and the inner AsyncTask writes it as JPEG or PNG and hands the file path to the
 * calling screen or a preview screen.
 */
package com.rendarix.creator.stylish.name.maker.draw.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.annotation.Nullable;
import androidx.annotation.OptIn;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.util.UnstableApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drawingView.ActionStack;
import com.drawingView.BrushView;
import com.drawingView.DrawSignatureDrawingView;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.rendarix.creator.stylish.name.maker.draw.R;
import com.rendarix.creator.stylish.name.maker.draw.adapter.BackgroundPanel1Adapter;
import com.rendarix.creator.stylish.name.maker.draw.adapter.BackgroundPanel2Adapter;
import com.rendarix.creator.stylish.name.maker.draw.adapter.BrushAdapter;
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel1Adapter;
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel1AdapterKt;
import com.rendarix.creator.stylish.name.maker.draw.adapter.ColorPanel2Adapter;
import com.rendarix.creator.stylish.name.maker.draw.common.DisplayMetricsHandler;
import com.rendarix.creator.stylish.name.maker.draw.common.GlobalData;
import com.rendarix.creator.stylish.name.maker.draw.databinding.ActivityDrawSignBinding;
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.ScanDocumentUtilsKt;
import com.rendarix.creator.stylish.name.maker.draw.ui.main.utils.UtilKt;
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.SignDocumentActivity;
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.activities.WatermarkActivity;
import com.rendarix.creator.stylish.name.maker.draw.ui.main.view.customViews.HintScreen;
import com.rendarix.creator.stylish.name.maker.draw.utility.AppPermissionRequester;
import com.rendarix.creator.stylish.name.maker.draw.utility.ConstantColorsKt;
import com.rendarix.creator.stylish.name.maker.draw.utility.CropTransparent;
import com.rendarix.creator.stylish.name.maker.draw.utility.MyConstants;
import com.rendarix.creator.stylish.name.maker.draw.utility.MyLoadFilesHelper;
import com.rendarix.creator.stylish.name.maker.draw.utility.PhUtils;
import com.rendarix.creator.stylish.name.maker.draw.utility.UtilsKt;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@AndroidEntryPoint(AppCompatActivity.class)
@UnstableApi

public class DrawSignActivity extends Hilt_DrawSignActivity {

    /**
     * Looked up in onCreate after the panel modules are built; every listener that uses it runs
     * later, on user input.
     */
    DrawSignatureDrawingView drawingView;
    String tag = "ManualSignatureActivity";
    /**
     * Captured by saveSignature(1); mainLayout is the one captured by saveSignature(0).
     */
    RelativeLayout screenshotLayout;
    /**
     * 0 writes a JPEG, any other value a PNG; set by saveSignature before the save task starts and
     * read again when opening the preview screen.
     */
    private int saveType = 0;
    /**
     * Most recently created instance, assigned in onCreate and cleared in onDestroy only while it
     * still points to that same activity.
     */
    public static DrawSignActivity instance;
    private AppPermissionRequester appPermissionRequester;
    /**
     * Time of the last accepted throttled action, taken from SystemClock.elapsedRealtime; see
     * singleClick.
     */
    private long mLastClickTime = 0;
    /**
     * Set by setbitmapWH; the one-shot listeners unregister themselves through the view's current
     * observer rather than through this field.
     */
    private ViewTreeObserver preDrawObserver;
    /**
     * True while the bottom tool sheet is shown; closeLayout and ifBackPressed act on the sheet
     * only when it is set.
     */
    boolean isLayoutOpen = false;
    /**
     * Set only by onActivityResult, for a wallpaper at position 40 or above shown to a non-premium
     * user; every other background change clears it.
     */
    boolean isPremium = false;
    /**
     * Slot of the tool whose panel was last opened, or -1; a tap on the slot already recorded here
     * does not reopen it, and closeLayout resets it to -1.
     */
    private int previousPosition = -1;
    public ImageView iv_background_image_manual;
    public LinearLayout btnSave;
    /**
     * Their enabled state, not their alpha, gates the undo, redo, reset and zoom clicks; alpha 0.2
     * is the dimmed look used when a button is unavailable.
     */
    ImageView undoButton, redoButton, resetButton, zoomButton, proColorImage;
    TextView resetText;
    /**
     * Mirrors which top icon resetTools shows, pen or eraser.
     */
    private boolean isEraser = false;
    /**
     * Index of the chosen pen brush; the pen tool, the brush seek bar and a reset reapply it,
     * while the eraser uses brush 4 instead.
     */
    int selectedBrush = 0;
    RelativeLayout sheetLayout, mainLayout;
    RecyclerView recyclerColorPanel1, recyclerColorPanel2, recyclerBrushStyle, recyclerBackgroundPanel1, recyclerBackgroundPanel2;
    BrushAdapter brushAdapter;
    ColorPanel1Adapter colorPanel1Adapter;
    ColorPanel2Adapter colorPanel2Adapter;
    BackgroundPanel1Adapter backgroundPanel1Adapter;
    BackgroundPanel2Adapter backgroundPanel2Adapter;
    Animation slideUpAnimation, slideDownAnimation;
    Dialog previewDialog;
    ActivityDrawSignBinding binding;
    HintScreen hintScreen;
    /**
     * Tool slots by index: 0 brush, 1 color, 2 background, 3 eraser, 4 reset. The reset slot has
     * no panel, so toolPanels[4] stays null and every panel access either checks it or skips slot
     * 4.
     */
    int toolCount = 5;
    ImageView[] selectedToolIcons = new ImageView[toolCount], toolIcons = new ImageView[toolCount];
    LinearLayout[] toolPanels = new LinearLayout[toolCount];
    TextView[] toolLabels = new TextView[toolCount];
    RelativeLayout[] toolLayouts = new RelativeLayout[toolCount];
    /**
     * Touch area that closes the sheet on any touch; wired in bindViews.
     */
    View clickOverlay;


    /**
     * Snapshot made by saveSignature and taken by the save task in its onPreExecute.
     */
    public Bitmap EDITED_IMAGE = null;
    public Activity activity;
    /**
     * Initial color offered by the background picker, updated to its last choice; -1 after opaque
     * white is picked there.
     */
    private int currentBackgroundColor = Color.WHITE;
    /**
     * Seed color for both shade panels at start and on reset; being black, the background shades
     * built from it by subColor run from light grays to black.
     */
    public int mainColor = Color.BLACK;
    /**
     * Only seeds the brush picker and records its last choice; the brush color itself lives in the
     * drawing view's brush settings.
     */
    private int currentTextColor = Color.WHITE;

    /**
     * Both are applied as fractions. brushSize is kept in seek-bar units and divided in
     * setBrushSize, so 15 becomes 0.15. eraserSize is stored already divided: 0.1 at start, and
     * progress 30 gives 0.3.
     */
    float brushSize = 15, eraserSize = 0.1f;
    SeekBar brushSizeSeekBar, eraserSizeSeekBar;
    TextView brushSizeText, eraserSizeText;
    ImageView penTopImage, eraserTopImage, savePremiumIcon, eraserPointer, touchPointer, eraserIncrement;
    /**
     * Set from the fromSignDoc and fromWatermark extras. Either one skips the preview dialog,
     * forces saveSignature(1) with a PNG, and sends the saved path to that screen.
     */
    boolean fromSignDocument = false;
    boolean fromWatermark = false;

    /**
     * Obtains the gallery launcher in the constructor, before onCreate, because androidx result
     * launchers must be registered before the activity is started.
     */
    public DrawSignActivity() {
        galleryIntentLauncher = ScanDocumentUtilsKt.pickMediaFromGalleryLauncher(this,
                () -> null,
                (uri, finalBitmap) -> {
                    // The picked image goes to the crop screen through MyConstants.cropBitmap;
                    // onResume later applies MyConstants.finalBitmap whenever it is non-null.
                    MyConstants.cropBitmap = finalBitmap;
                    Intent intent = new Intent(activity, SingleCropActivity.class);
                    activity.startActivity(intent);
                    // The background panel selection goes back to 0 and both adapters redraw,
                    // since a picked image is about to replace the color.
                    MyConstants.backgroundPanel = 0;
                    backgroundPanel1Adapter.notifyDataSetChanged();
                    backgroundPanel2Adapter.notifyDataSetChanged();
                    return null;
                });
    }


    /**
     * Order matters here. initViews and bindViews fill the view fields that clickEvents and the
     * modules use. The modules build adapters whose listeners read drawingView only later.
     * setupUndoAndRedo uses drawingView immediately, so it runs after the lookup.
     */
    @OptIn(markerClass = UnstableApi.class)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDrawSignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        instance = this;
        appPermissionRequester = new AppPermissionRequester(this, AppPermissionRequester.getPermissions());

        fromSignDocument = getIntent().getBooleanExtra("fromSignDoc", false);
        fromWatermark = getIntent().getBooleanExtra("fromWatermark", false);

        PhUtils.sendEvent("draw_screen");

        initViews();
        bindViews();
        clickEvents();

        textColorModule();
        backgroundModule();
        drawingModule();
        drawingView = findViewById(R.id.mDrawingView);
        drawingView.setUndoAndRedoEnable(true);

        BrushView brushView = findViewById(R.id.brush_view);
        // Connects the on-screen brush_view to the same drawing view.
        brushView.setDrawingView(drawingView);

        // Starts with brush 0, the value selectedBrush holds until the user picks another.
        drawingView.getBrushSettings().setSelectedBrush(selectedBrush);
        setupUndoAndRedo();
        proColorImage = findViewById(R.id.imgProColor);
        // onResume, which follows onCreate, then sets this badge to plain VISIBLE for non-premium
        // users and GONE otherwise.
        if (UtilsKt.isNotPremium(this)) {
            UtilsKt.beInvisible(proColorImage);
        } else {
            UtilsKt.beGone(proColorImage);
        }

        // HintScreen is keyed by this class's simple name and plays into the howToUse player view;
        // its player is released in onDestroy.
        hintScreen = new HintScreen(this, getClass().getSimpleName(), binding.howToUse.playerView);
        // The info button shows an interstitial through PhUtils, then reveals the hint overlay and
        // starts the video.
        binding.ivInfo.setOnClickListener(v -> {
            PhUtils.showInterstitialAd(this);
            UtilsKt.beVisible(binding.howToUse.llHint);
            hintScreen.playVideo();
        });
        hintScreen.setUIAccordingly(binding.howToUse);

        // Back goes to the hint overlay first: if it is visible, its continue button is clicked to
        // close it. Otherwise ifBackPressed chooses between closing the sheet, asking for
        // confirmation or finishing.
        UtilsKt.backPressed(this, () -> {
            if (binding.howToUse.llHint.getVisibility() == View.VISIBLE) {
                binding.howToUse.btnContinue.performClick();
            } else {
                ifBackPressed();
            }
            return null;
        });

        // Panels 0 to 3 consume every touch, so touches inside an open panel stop there instead of
        // falling through to views beneath; slot 4 has no panel.
        toolPanels[0].setOnTouchListener((v, e) -> true);
        toolPanels[1].setOnTouchListener((v, e) -> true);
        toolPanels[2].setOnTouchListener((v, e) -> true);
        toolPanels[3].setOnTouchListener((v, e) -> true);
    }




    /**
     * Builds the background panels. Panel 1 applies a color and rebuilds panel 2 with twelve
     * shades of it. Both panels clear the premium flag, and the reset button restores white.
     */
    private void backgroundModule() {

        recyclerBackgroundPanel1 = findViewById(R.id.backgroundPanel1);
        recyclerBackgroundPanel2 = findViewById(R.id.backgroundPanel2);
        recyclerBackgroundPanel1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerBackgroundPanel2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Starts the selection state at panel 0, background 1; resetBackgroundColor later sets
        // background 0.
        MyConstants.backgroundPanel = 0;
        MyConstants.selectedBackground = 1;
        // The shade panel is built before panel 1's adapter, so the first shades come from black
        // mainColor: five grays of 230, 179, 128, 85 and 42 per channel, then seven blacks.
        secondBGPanel(mainColor);
        backgroundPanel1Adapter = new BackgroundPanel1Adapter(this, (v, pos) -> {
            // The listener's value is applied directly as an ARGB color, not as an index; 0, which
            // is fully transparent, is ignored.
            if (pos != 0) {
                applyColor(pos);
                MyConstants.backgroundPanel = 0;
                // Rebuilds the shade panel from the chosen color. For example, pure red 0xFFFF0000
                // yields a first shade of (255, 230, 230) and a last of (57, 0, 0).
                secondBGPanel(pos);
                // A plain color never needs premium, so the flag is cleared; because it is now
                // false, the save badge is always hidden.
                isPremium = false;
                if (!checkPremium()) {
                    savePremiumIcon.setVisibility(View.GONE);
                }

            }
        });
        recyclerBackgroundPanel1.setAdapter(backgroundPanel1Adapter);

        findViewById(R.id.resetBackgroundColor).setOnClickListener(v -> resetBackgroundColor());

    }

    /**
     * Fills the tool arrays by slot and gives each slot a click handler. resetTools(false) runs
     * first so the pen icon shows; it needs penTopImage and eraserTopImage, which are bound just
     * above.
     */
    private void bindViews() {
        sheetLayout = findViewById(R.id.sheetLayout);
        mainLayout = findViewById(R.id.mainLayout);
        penTopImage = findViewById(R.id.imgTopPen);
        eraserTopImage = findViewById(R.id.imgTopEraser);
        savePremiumIcon = findViewById(R.id.savePremium);
        eraserPointer = findViewById(R.id.eraserPointer);
        touchPointer = findViewById(R.id.touchPointer);
        eraserIncrement = findViewById(R.id.eraserInc);

        clickOverlay = findViewById(R.id.clickView);

        // Brush
        selectedToolIcons[0] = findViewById(R.id.selectedBrush);
        toolIcons[0] = findViewById(R.id.imgBrush);
        toolLabels[0] = findViewById(R.id.txtBrush);
        toolLayouts[0] = findViewById(R.id.relBrush);
        toolPanels[0] = findViewById(R.id.layoutBrush);

        // Color
        selectedToolIcons[1] = findViewById(R.id.selectedColor);
        toolIcons[1] = findViewById(R.id.imgColor);
        toolLabels[1] = findViewById(R.id.txtColor);
        toolLayouts[1] = findViewById(R.id.relColor);
        toolPanels[1] = findViewById(R.id.layoutColor);

        // Background
        selectedToolIcons[2] = findViewById(R.id.selectedBackground);
        toolIcons[2] = findViewById(R.id.imgBackground);
        toolLabels[2] = findViewById(R.id.txtBackground);
        toolLayouts[2] = findViewById(R.id.relBackground);
        toolPanels[2] = findViewById(R.id.layoutBackground);

        // Eraser
        selectedToolIcons[3] = findViewById(R.id.selectedEraser);
        toolIcons[3] = findViewById(R.id.imgEraser);
        toolLabels[3] = findViewById(R.id.txtEraser);
        toolLayouts[3] = findViewById(R.id.relEraser);
        toolPanels[3] = findViewById(R.id.layoutEraser);

        // Reset
        selectedToolIcons[4] = findViewById(R.id.selectedReset);
        toolIcons[4] = findViewById(R.id.imgReset);
        toolLabels[4] = findViewById(R.id.txtReset);
        toolLayouts[4] = findViewById(R.id.relReset);
        toolPanels[4] = null;

        resetTools(false);

        // Set click listeners to RelativeLayouts
        for (int i = 0; i < toolCount; i++) {
            // Copies the loop variable into an effectively final local so the listener can capture
            // it.
            int index = i;
            toolLayouts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Walks every slot for one tap: the tapped slot opens its panel, and every
                    // other slot is dimmed and its panel hidden. The premium and empty-drawing
                    // checks sit inside the loop but return on its first pass, before any slot
                    // changes.
                    for (int j = 0; j < toolCount; j++) {
                        // The color tool is locked for non-premium users, who are sent to the
                        // subscription screen instead.
                        if (index == 1 && UtilsKt.isNotPremium(getApplicationContext())) {
                            UtilsKt.openSubScreen(DrawSignActivity.this, "draw_sign_color");
                            return;
                        }

                        // The eraser needs strokes to erase. With an empty undo stack it shows a
                        // toast, or nothing while the 2-second throttle is running; a shown toast
                        // restarts the throttle.
                        if (index == 3) {
                            if (drawingView.isUndoStackEmpty()) {
                                if (singleClick()) {
                                    return;
                                }
                                Toast.makeText(DrawSignActivity.this, "Please draw signature", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        if (index == j) {
                            // Tapping the tool that is already open does nothing; after
                            // closeLayout resets previousPosition to -1, the same tool opens
                            // again.
                            if (previousPosition != index) {
                                openView(j);
                                previousPosition = index;
                            }
                        } else {
                            selectedToolIcons[j].setVisibility(View.INVISIBLE);
                            if (toolPanels[j] != null) {
                                toolPanels[j].setVisibility(View.GONE);
                            }
                            toolLabels[j].setTextColor(UtilsKt.putColor(activity, R.color.subColor));
                            toolIcons[j].setColorFilter(UtilsKt.putColor(activity, R.color.subColor));

                            // Brush and eraser taps set the top icon. The call repeats once for
                            // each of the other four slots, with the same result each time.
                            if (index == 0) {
                                resetTools(false);
                            } else if (index == 3) {
                                resetTools(true);
                            }
                        }
                    }
                }

                // Slot 4 (reset) shows no panel and only records the position. The other slots
                // slide the sheet up and highlight their icon, label and marker in drawColor.
                // Brush and eraser also switch the drawing view's brush.
                private void openView(int i) {
                    if (i != 4) {
                        openLayout();
                        selectedToolIcons[i].setVisibility(View.VISIBLE);
                        toolPanels[i].setVisibility(View.VISIBLE);
                        toolLabels[i].setTextColor(UtilsKt.putColor(activity, R.color.drawColor));
                        toolIcons[i].setColorFilter(UtilsKt.putColor(activity, R.color.drawColor));
                        selectedToolIcons[i].setColorFilter(UtilsKt.putColor(activity, R.color.drawColor));
                    }

                    switch (i) {
                        case 0:
                            penTool();
                            break;
                        case 3:
                            eraserTool();
                            break;
                    }
                }
            });
        }

        // Any touch on the overlay closes the sheet; returning false leaves the event unconsumed
        // by this listener.
        clickOverlay.setOnTouchListener((v, event) -> {
            closeLayout();
            return false;
        });
    }

    /**
     * Reports the premium-wallpaper flag that onActivityResult sets.
     */
    private boolean checkPremium() {
        return isPremium;
    }



    /**
     * Each close button hides the sheet. Reset and save check state first: reset needs resetButton
     * enabled, and save needs a non-empty undo stack.
     */
    private void clickEvents() {

        findViewById(R.id.closeBrushPanel).setOnClickListener(v -> {
            closeLayout();
        });

        findViewById(R.id.closeColorPanel).setOnClickListener(v -> {
            closeLayout();
        });
        findViewById(R.id.closeBackgroundPanel).setOnClickListener(v -> {
            closeLayout();
        });
        findViewById(R.id.closeEraserPanel).setOnClickListener(v -> {
            closeLayout();
        });

        // Reset
        findViewById(R.id.layReset).setOnClickListener(v -> {
            // resetButton is enabled only after a stroke fires onDraw and is disabled again after
            // a successful clear, so reset does nothing on an empty canvas.
            if (resetButton.isEnabled()) {
                closeLayout();
                openDialog();
            }
        });

        findViewById(R.id.btnBack).setOnClickListener(v -> {
            onBackPressed();
        });

        // Save
        findViewById(R.id.btnSave).setOnClickListener(v -> {

            // An empty undo stack means nothing has been drawn, so a toast is shown instead,
            // unless the throttle suppresses it.
            if (drawingView.isUndoStackEmpty()) {
                if (singleClick()) {
                    return;
                }
                Toast.makeText(this, "Please draw signature", Toast.LENGTH_SHORT).show();
                return;
            }

            // A visible save badge means a premium wallpaper is in use by a non-premium user, so
            // the subscription screen opens instead of saving.
            if (savePremiumIcon.getVisibility() == View.VISIBLE) {
                UtilsKt.openSubScreen(this, "draw_sign_premium");

            } else {

                // UtilKt.isGreaterEqual33 picks one of these two tasks. The first saves at once.
                // The second saves only after appPermissionRequester reports the permissions
                // granted, asking for them first when needed.
                Function0<Unit> positiveTask = () -> {
                    saveImage();
                    return null;
                };

                Function0<Unit> negativeTask = () -> {
                    if (appPermissionRequester.isPermissionGranted()) {
                        saveImage();
                    } else {
                        appPermissionRequester.requestPermissions(() -> {
                            saveImage();
                            return null;
                        });
                    }
                    return null;
                };
                UtilKt.isGreaterEqual33(positiveTask, negativeTask);
            }
        });
    }

    /**
     * Does nothing when the sheet is already closed. Resetting previousPosition lets the next tap
     * on any tool reopen its panel. The panels themselves are left as they are; the next tool tap
     * hides the ones not chosen.
     */
    private void closeLayout() {
        if (isLayoutOpen) {
            isLayoutOpen = false;
            previousPosition = -1;
            sheetLayout.setVisibility(View.GONE);
            sheetLayout.startAnimation(slideDownAnimation);

            for (int i = 0; i < toolCount; i++) {
                selectedToolIcons[i].setVisibility(View.INVISIBLE);
                toolLabels[i].setTextColor(UtilsKt.putColor(this, R.color.subColor));
                toolIcons[i].setColorFilter(UtilsKt.putColor(this, R.color.subColor));
            }
        }
    }


    /**
     * Sets up the brush styles and the two size seek bars. Sizes reach the drawing view as
     * seek-bar progress divided by 100: through setBrushSize for the pen and through eraserSize
     * for the eraser.
     */
    private void drawingModule() {
        recyclerBrushStyle = findViewById(R.id.recyclerViewBrushStyle);
        recyclerBrushStyle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        brushAdapter = new BrushAdapter(MyConstants.getBrushTypes(), (v, pos) -> {
            int position = recyclerBrushStyle.getChildLayoutPosition(v);
            // Brush style 2 is premium-only; non-premium users go to the subscription screen and
            // the current brush stays.
            if (UtilsKt.isNotPremium(activity) && (pos == 2)) {
                UtilsKt.openSubScreen(this, "draw_sign_brush");
            } else {
                // Stores the pick so the pen tool, the brush seek bar and a reset can reapply it,
                // then reapplies the pen size.
                selectedBrush = pos;
                drawingView.getBrushSettings().setSelectedBrush(selectedBrush);
                setBrushSize();
            }
            return null;
        });

        recyclerBrushStyle.setAdapter(brushAdapter);

        brushSizeSeekBar = findViewById(R.id.seekBrush);
        eraserSizeSeekBar = findViewById(R.id.seekEraser);

        // Set the color of the SeekBar thumb in code
        int thumbColor = UtilsKt.putColor(this, R.color.drawColor);
        // Tints the thumb and the progress track of both seek bars with drawColor; SRC_IN keeps
        // each drawable's shape and replaces only its color.
        brushSizeSeekBar.getThumb().setColorFilter(thumbColor, PorterDuff.Mode.SRC_IN);
        eraserSizeSeekBar.getThumb().setColorFilter(UtilsKt.putColor(this, R.color.drawColor), PorterDuff.Mode.SRC_IN);

        // Set the color of the SeekBar before and after the current progress value
        int progressColor = UtilsKt.putColor(this, R.color.drawColor);
        brushSizeSeekBar.getProgressDrawable().setColorFilter(progressColor, PorterDuff.Mode.SRC_IN);
        eraserSizeSeekBar.getProgressDrawable().setColorFilter(UtilsKt.putColor(this, R.color.drawColor), PorterDuff.Mode.SRC_IN);

        brushSizeText = findViewById(R.id.txtBrushSize);
        eraserSizeText = findViewById(R.id.txtEraserSize);


        brushSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Every move reselects the pen brush before resizing, so dragging this bar while
                // the eraser is active switches back to the pen. Progress 40 gives a size of 0.40.
                brushSizeText.setText("" + i);
                brushSize = i;
                drawingView.getBrushSettings().setSelectedBrush(selectedBrush);
                setBrushSize();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        eraserSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                eraserSizeText.setText("" + i);
                // Stored as a fraction, so progress 25 gives 0.25. Only the size changes here; the
                // eraser brush (4) is selected when the eraser panel opens.
                eraserSize = i / 100.0f;
                drawingView.getBrushSettings().setSelectedBrushSize(eraserSize);

                // At progress 0 the size is still applied but the preview is left as it was.
                // Otherwise the plus or minus icon shows the direction relative to the last
                // progress. The pointer preview is redrawn at progress + 25 pixels square, so 30
                // gives 55 × 55.
                if (i > 0) {
                    if (lastEraserProgress < i) {
                        eraserIncrement.setImageResource(R.drawable.eraser_plus);
                    } else {
                        eraserIncrement.setImageResource(R.drawable.eraser_minus);
                    }
                    lastEraserProgress = i;

                    Bitmap newBackground = createBlackBackground(i + 25);
                    eraserPointer.setImageBitmap(newBackground);
                    eraserPointer.invalidate(); // Refresh the ImageView
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Start and stop set the baseline used for the plus/minus choice, and they show
                // the preview pointer and icon only while the bar is dragged.
                lastEraserProgress = seekBar.getProgress();
                eraserPointer.setVisibility(View.VISIBLE);
                eraserIncrement.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                lastEraserProgress = seekBar.getProgress();
                eraserPointer.setVisibility(View.GONE);
                eraserIncrement.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Switches back from the eraser to the stored pen brush and reapplies the pen's size.
     */
    private void penTool() {
        drawingView.getBrushSettings().setSelectedBrush(selectedBrush);
        setBrushSize();
    }

    private void eraserTool() {
        // Brush index 4 is the eraser
        drawingView.getBrushSettings().setSelectedBrush(4);
        // The eraser keeps its own size, separate from brushSize, so switching tools restores each
        // tool's own setting.
        drawingView.getBrushSettings().setSelectedBrushSize(eraserSize);
    }


    private void textColorModule() {
        // Initialize RecyclerViews
        recyclerColorPanel1 = findViewById(R.id.colorPanel1);
        // Builds the brush color panels. A panel 1 item gives a color through
        // MyConstants.generateColor and rebuilds panel 2 with shades of it. Panel 2 items and the
        // reset button set the brush color directly.
        recyclerColorPanel2 = findViewById(R.id.colorPanel2);

        recyclerColorPanel1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerColorPanel2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Initialize UI components for Color Panel
        MyConstants.colorPanel = 0;
        // Selection state starts at panel 0, main color 1; resetTextColor restores the same pair.
        MyConstants.selectedMainColor = 1;
        secondPanel(mainColor);

        // Set up the adapter for the first color panel
        colorPanel1Adapter = new ColorPanel1Adapter(this, new ColorPanel1Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Item 0 is skipped. Any other position is turned into a color, applied to the
                // brush and used to rebuild the shade panel.
                if (pos != 0) {
                    // MyConstants.colorPanel records where the brush color came from: 0 for the
                    // main panel, 1 for the custom picker, 2 for the shade panel.
                    MyConstants.colorPanel = 0;
                    int newColor = MyConstants.generateColor(pos);
                    drawingView.getBrushSettings().setColor(newColor);
                    secondPanel(newColor);
                }
            }

            @Override
            public void onItemClickPosition(int pos) {
            }
        }, ColorPanel1AdapterKt.getMainColors());

        recyclerColorPanel1.setAdapter(colorPanel1Adapter);

        findViewById(R.id.resetTextColor).setOnClickListener(v -> {
            resetTextColor();
        });

    }


    /**
     * applyColor(-1) paints opaque white, because -1 is 0xFFFFFFFF as an ARGB int. The shade panel
     * is rebuilt from mainColor as it was at start, and the premium badge is hidden.
     */
    private void resetBackgroundColor() {
        MyConstants.backgroundPanel = 0;
        MyConstants.selectedBackground = 0;
        MyConstants.selectedMainColor = -1;
        applyColor(-1);
        secondBGPanel(mainColor);
        backgroundPanel1Adapter.notifyDataSetChanged();
        isPremium = false;
        if (!checkPremium()) {
            savePremiumIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The argument is an ARGB color, not a position. Clearing the image, bitmap and background and
     * restoring full-size centered layout params undoes any sizing setbitmapWH applied for an
     * image, before the solid color is set.
     */
    private void applyColor(int pos) {
        iv_background_image_manual.invalidate();
        iv_background_image_manual.setImageDrawable(null);
        iv_background_image_manual.setImageBitmap(null);
        iv_background_image_manual.setBackgroundDrawable(null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        iv_background_image_manual.setLayoutParams(layoutParams);
        iv_background_image_manual.setBackgroundColor(pos);
    }


    /**
     * Replaces the shade adapter with one built from subColor of the given color; the parameter
     * shadows the field of the same name. The listener's value is applied as an ARGB color and
     * marks the selection as coming from panel 2.
     */
    private void secondBGPanel(int mainColor) {
        backgroundPanel2Adapter = new BackgroundPanel2Adapter(this.activity, subColor(mainColor),
                (view, position) -> {
                    int position2 = recyclerBackgroundPanel1.getChildAdapterPosition(view);
                    applyColor(position);
                    MyConstants.backgroundPanel = 2;
                    backgroundPanel1Adapter.notifyDataSetChanged();
                    isPremium = false;
                    if (!checkPremium()) {
                        savePremiumIcon.setVisibility(View.GONE);
                    }
                });
        recyclerBackgroundPanel2.setAdapter(backgroundPanel2Adapter);
    }

    /**
     * Returns twelve shades ordered from lightest to darkest. Five move toward white (factors 0.90
     * down to 0.166) and seven toward black (-0.125 down to -0.775); hexColors computes each one
     * and keeps the input's alpha.
     */
    public final int[] subColor(int color) {
        return new int[]{hexColors(0.90, color), hexColors(0.70, color), hexColors(0.50, color), hexColors(0.333, color),
                hexColors(0.166, color), hexColors(-0.125, color), hexColors(-0.250, color), hexColors(-0.375, color),
                hexColors(-0.5, color), hexColors(-0.675, color), hexColors(-0.70, color), hexColors(-0.775, color)};
    }

    /**
     * Shifts each RGB channel part of the way toward white (factor ≥ 0) or black (factor < 0) by
     * the fraction |factor|, and keeps the original alpha. Each channel becomes c + round((target −
     * c) · |factor|), where target is 255 for lightening and 0 for darkening. For example, RGB (51,
     * 102, 204) with factor = 0.5 gives (153, 179, 230), and with factor = −0.5 gives (26, 51,
     * 102). Results stay within 0..255 only while |factor| ≤ 1, which holds for every factor
     * subColor passes.
     */
    public int hexColors(double factor, int startColor) {
        // Formatting to six hex digits and parsing back yields the same value as startColor &
        // 0xFFFFFF, so rgb holds only the RGB bits and never the alpha.
        long rgb = Long.parseLong(String.format("#%06X", Integer.valueOf(16777215 & startColor)).substring(1), 16);
        // The blend target is 0 (black) for negative factors and 255 (white) otherwise. The
        // factor's sign is dropped on the next line, so only its size is used from here on.
        double target = Double.compare(factor, 0.0d) < 0 ? 0.0d : 255.0d;
        if (Double.compare(factor, 0.0d) < 0) {
            factor *= -1.0d;
        }

        // Red needs no & 255 mask here because rgb never exceeds 0xFFFFFF.
        long redShift = Math.round((target - (rgb >> 16)) * factor);
        long greenShift = Math.round((target - ((rgb >> 8) & 255)) * factor);
        long blueShift = Math.round((target - (rgb & 255)) * factor);
        // Channels are rebuilt in R, G, B order with the original alpha, so a half-transparent
        // input keeps alpha 128 whatever the factor.
        return Color.argb(Color.alpha(startColor), (int) (((rgb >> 16) & 255) + redShift), (int) (greenShift + ((rgb >> 8) & 255)), (int) (blueShift + (rgb & 255)));
    }


    /**
     * Sets the flag that closeLayout and ifBackPressed check, starts the slide-up animation, then
     * shows the sheet.
     */
    private void openLayout() {
        isLayoutOpen = true;
        sheetLayout.startAnimation(slideUpAnimation);
        sheetLayout.setVisibility(View.VISIBLE);
    }


    /**
     * Wires undo, redo, zoom and the drawing view's draw callback, and needs drawingView already
     * assigned. Each button's enabled state follows the undo and redo stacks, and setButtons
     * matches the alpha.
     */
    private void setupUndoAndRedo() {
        findViewById(R.id.layUndo).setOnClickListener(v -> {
            if (undoButton.isEnabled()) {
                drawingView.undo();
                undoButton.setEnabled(!drawingView.isUndoStackEmpty());
                redoButton.setEnabled(!drawingView.isRedoStackEmpty());
                setButtons();
            }
        });

        // Redo
        findViewById(R.id.layRedo).setOnClickListener(v -> {
            if (redoButton.isEnabled()) {
                drawingView.redo();
                undoButton.setEnabled(!drawingView.isUndoStackEmpty());
                redoButton.setEnabled(!drawingView.isRedoStackEmpty());
                setButtons();
            }
        });

        findViewById(R.id.layZoom).setOnClickListener(v -> {
            if (zoomButton.isEnabled()) {
                // Toggles zoom mode; the icon is tinted with the disable color while zoom is on
                // and black when it is off.
                if (drawingView.isInZoomMode()) {
                    drawingView.exitZoomMode();
                    zoomButton.setColorFilter(Color.BLACK);
                } else {
                    drawingView.enterZoomMode();
                    zoomButton.setColorFilter(UtilsKt.putColor(this, R.color.disable));
                }
            }
        });

        // Each new stroke enables undo, reset and zoom and disables redo, so redo shows as
        // unavailable right after drawing.
        drawingView.setOnDrawListener(new DrawSignatureDrawingView.OnDrawListener() {
            @Override
            public void onDraw() {
                undoButton.setAlpha(1.0f);
                redoButton.setAlpha(0.2f);
                undoButton.setEnabled(true);
                redoButton.setEnabled(false);
                resetButton.setEnabled(true);
                resetButton.setAlpha(1f);
                resetText.setAlpha(1f);
                zoomButton.setAlpha(1f);
                zoomButton.setEnabled(true);
            }

            @Override
            public void onDrawFinished(Rect rect, ActionStack actionStack) {
            }
        });
    }


    /**
     * Restores the black brush color and the start selection state, rebuilds the shade panel from
     * mainColor and redraws panel 1.
     */
    private void resetTextColor() {
        MyConstants.colorPanel = 0;
        MyConstants.selectedMainColor = 1;
        int textColor = UtilsKt.putColor(this, android.R.color.black);
        drawingView.getBrushSettings().setColor(textColor);
        secondPanel(mainColor);
        colorPanel1Adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the brush shade adapter with one built from ConstantColorsKt.subColors, not from
     * this class's subColor; the tapped value is used directly as the brush color.
     */
    private void secondPanel(int color) {
        colorPanel2Adapter = new ColorPanel2Adapter(ConstantColorsKt.subColors(color),
                (v, pos) -> {
                    int position = recyclerColorPanel2.getChildLayoutPosition(v);
                    MyConstants.colorPanel = 2;
                    drawingView.getBrushSettings().setColor(pos);
                    colorPanel1Adapter.notifyDataSetChanged();
                    return null;
                });
        recyclerColorPanel2.setAdapter(colorPanel2Adapter);
    }

    /**
     * The local shadows the field: a field value of 15 is passed to the drawing view as 0.15.
     */
    private void setBrushSize() {
        float brushSize = this.brushSize / 100.0f;
        drawingView.getBrushSettings().setSelectedBrushSize(brushSize);
    }

    private void initViews() {
        // Load slide animations
        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        // Loads the sheet animations and binds the canvas and toolbar views. Undo, redo, reset and
        // zoom start dimmed at 0.2, and reset and zoom start disabled, until the first stroke
        // fires onDraw.
        slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);

        screenshotLayout = findViewById(R.id.fm_screenshot_manual);
        iv_background_image_manual = findViewById(R.id.iv_manual_background_image);
        btnSave = findViewById(R.id.btnSave);

        undoButton = findViewById(R.id.imgUndo);
        redoButton = findViewById(R.id.imgRedo);
        zoomButton = findViewById(R.id.imgZoom);
        resetButton = findViewById(R.id.imgReset);
        resetText = findViewById(R.id.txtReset);

        redoButton.setAlpha(0.2f);
        undoButton.setAlpha(0.2f);
        resetText.setAlpha(0.2f);
        resetButton.setAlpha(0.2f);
        resetButton.setEnabled(false);
        zoomButton.setAlpha(0.2f);
        zoomButton.setEnabled(false);
    }


    /**
     * Throttled; the picked image continues in the launcher callback set up in the constructor.
     */
    public void selectImage() {
        if (singleClick()) return;
        ScanDocumentUtilsKt.pickImageFormGallery(galleryIntentLauncher);

    }

    /**
     * Clears the shared wallpaper position and bitmap first, so onActivityResult with code 98
     * reads only what the wallpaper screen sets and not a stale earlier pick.
     */
    public void selectWallpaper() {
        if (singleClick()) return;
        MyConstants.backgroundPosition = -1;
        MyConstants.bgBitmap = null;
        Intent intent = new Intent(this, WallpaperActivity.class);
        startActivityForResult(intent, 98);
    }


    /**
     * Confirms a reset in a non-cancelable dialog 90% of the screen wide. When clear returns true,
     * the toolbar buttons are disabled and dimmed, zoom is left and reset, and the pen icon, brush
     * and size are restored. When clear returns false nothing changes. Either way the dialog
     * closes.
     */
    private void openDialog() {
        if (singleClick()) return;
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_reset);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Objects.requireNonNull(dialog.getWindow()).setLayout((int) (DisplayMetricsHandler.getScreenWidth() * 0.90), ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setGravity(Gravity.CENTER);

        TextView textView = dialog.findViewById(R.id.tv_done);
        // The cast needs tags_rounded_corners to load as a GradientDrawable, as a shape drawable
        // does, so the theme color can tint it.
        textView.setBackgroundResource(R.drawable.tags_rounded_corners);
        ((GradientDrawable) textView.getBackground()).setColor(MyConstants.themeColor);
        dialog.findViewById(R.id.tv_done).setOnClickListener(view -> {
            boolean isClear = drawingView.clear();
            if (isClear) {
                undoButton.setEnabled(false);
                redoButton.setEnabled(false);
                resetButton.setEnabled(false);
                resetText.setEnabled(false);
                zoomButton.setEnabled(false);
                undoButton.setAlpha(0.2f);
                redoButton.setAlpha(0.2f);
                resetButton.setAlpha(0.2f);
                resetText.setAlpha(0.2f);
                zoomButton.setAlpha(0.2f);
                if (drawingView.isInZoomMode()) {
                    drawingView.exitZoomMode();
                    zoomButton.setColorFilter(Color.BLACK);
                    drawingView.resetZoom();
                }
                resetTools(false);
                drawingView.getBrushSettings().setSelectedBrush(selectedBrush);
                setBrushSize();
            }

            dialog.dismiss();
        });

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());
        if (!dialog.isShowing()) dialog.show();

    }

    /**
     * Throttled brush color picker in which only the ok button changes anything. Opaque white,
     * which arrives as -1, sets the brush to black, while currentTextColor still records -1. Any
     * choice marks colorPanel 1 and redraws both panels.
     */
    public void colorPicker() {
        if (singleClick()) {
            return;
        }
        ColorPickerDialogBuilder view = ColorPickerDialogBuilder.with(this, R.style.yourDialog);
        view.setTitle("Choose color");
        view.initialColor(currentTextColor);
        view.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        view.density(12);
        view.setOnColorSelectedListener(i -> {
        });
        view.setPositiveButton("ok", (dialog, i, iArr) -> {
            MyConstants.colorPanel = 1;
            colorPanel1Adapter.notifyDataSetChanged();
            colorPanel2Adapter.notifyDataSetChanged();
            if (i == -1) {
                this.currentTextColor = -1;
                drawingView.getBrushSettings().setColor(Color.parseColor("#000000"));
            } else {
                this.currentTextColor = i;
                drawingView.getBrushSettings().setColor(this.currentTextColor);
            }
        });
        view.setNegativeButton("cancel", (dialogInterface, i) -> {
        });
        view.build().show();
    }

    /**
     * Background picker. Ok applies the chosen color, and -1 (opaque white) is set as explicit
     * white. It also marks backgroundPanel 1 and clears the premium flag, so the save badge hides.
     */
    public void colorBGPicker() {
        if (singleClick()) {
            return;
        }
        ColorPickerDialogBuilder view = ColorPickerDialogBuilder.with(this);
        view.setTitle("Choose color");
        view.initialColor(currentBackgroundColor);
        view.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        view.density(12);
        view.setOnColorSelectedListener(i -> {
        });
        view.setPositiveButton("ok", (dialog, i, iArr) -> {
            MyConstants.backgroundPanel = 1;
            backgroundPanel1Adapter.notifyDataSetChanged();
            backgroundPanel2Adapter.notifyDataSetChanged();
            if (i == -1) {
                this.currentBackgroundColor = -1;
                iv_background_image_manual.invalidate();
                iv_background_image_manual.setImageDrawable(null);
                iv_background_image_manual.setImageBitmap(null);
                iv_background_image_manual.setBackgroundDrawable(null);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                iv_background_image_manual.setLayoutParams(layoutParams);
                iv_background_image_manual.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                this.currentBackgroundColor = i;
                applyColor(currentBackgroundColor);
            }
            isPremium = false;
            if (!checkPremium()) {
                savePremiumIcon.setVisibility(View.GONE);
            }
        });
        view.setNegativeButton("cancel", (dialogInterface, i) -> {
        });
        view.build().show();
    }


    /**
     * Sets only the alpha from the stack states: 0.2 when a stack is empty and 1.0 otherwise; the
     * callers set the enabled flags.
     */
    private void setButtons() {
        if (drawingView.isUndoStackEmpty()) {
            undoButton.setAlpha(0.2f);
        } else {
            undoButton.setAlpha(1.0f);
        }
        if (drawingView.isRedoStackEmpty()) {
            redoButton.setAlpha(0.2f);
        } else {
            redoButton.setAlpha(1.0f);
        }
    }

    /**
     * Obtained in the constructor and used by selectImage.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> galleryIntentLauncher;

    /**
     * Progress at the start or end of the last drag, or the last nonzero progress while dragging;
     * it is compared against to pick the plus or minus icon.
     */
    int lastEraserProgress = 0;

    /**
     * Shows the pen icon at the top when eraserOn is false and the eraser icon when it is true; it
     * does not change the drawing view's brush.
     */
    private void resetTools(boolean eraserOn) {

        isEraser = eraserOn;
        if (!isEraser) {
            penTopImage.setVisibility(View.VISIBLE);
            eraserTopImage.setVisibility(View.GONE);
        } else {
            penTopImage.setVisibility(View.GONE);
            eraserTopImage.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK && requestCode == 98) {
            // Code 98 is the request code used by selectWallpaper. For non-premium users, wallpaper
            // positions 40 and above set the premium flag, which turns the save button into a
            // subscription prompt.
            if (UtilsKt.isNotPremium(activity) && MyConstants.backgroundPosition > 39) {
                isPremium = true;
                savePremiumIcon.setVisibility(View.VISIBLE);
            } else {
                isPremium = false;
                if (!checkPremium()) {
                    savePremiumIcon.setVisibility(View.GONE);
                }
            }
            // The wallpaper from MyConstants.bgBitmap becomes the view's background after any
            // earlier image, bitmap or background is cleared; full-size centered layout params
            // undo any image sizing.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), MyConstants.bgBitmap);
            iv_background_image_manual.invalidate();
            iv_background_image_manual.setImageDrawable(null);
            iv_background_image_manual.setImageBitmap(null);
            iv_background_image_manual.setBackgroundDrawable(null);
            iv_background_image_manual.setBackground(bitmapDrawable);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            iv_background_image_manual.setLayoutParams(layoutParams);

            // The color panel selection returns to 0 because a wallpaper now replaces the color.
            MyConstants.backgroundPanel = 0;
            backgroundPanel1Adapter.notifyDataSetChanged();
            backgroundPanel2Adapter.notifyDataSetChanged();
        }
    }

    /**
     * Decodes eraser_pointer again on each call and scales it to size × size; getResizedBitmap
     * recycles the decoded source.
     */
    public Bitmap createBlackBackground(int size) {
        return getResizedBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.eraser_pointer), size, size);
    }

    /**
     * An open sheet is closed first. With strokes on the canvas and MyConstants.isRate false, a
     * non-cancelable dialog asks before finishing, unless throttled. With nothing drawn it
     * finishes at once. When MyConstants.isRate is true, back does nothing here.
     */
    private void ifBackPressed() {
        if (isLayoutOpen) {
            closeLayout();
            return;
        }
        if (!drawingView.isUndoStackEmpty() && !MyConstants.isRate) {
            if (singleClick()) {
                return;
            }
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_back);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

            dialog.getWindow().setLayout((int) (DisplayMetricsHandler.getScreenWidth() * 0.90), ViewGroup.LayoutParams.WRAP_CONTENT);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setGravity(Gravity.CENTER);

            TextView textView = dialog.findViewById(R.id.tv_done);
            textView.setBackgroundResource(R.drawable.tags_rounded_corners);
            ((GradientDrawable) textView.getBackground()).setColor(MyConstants.themeColor);

            dialog.findViewById(R.id.tv_done).setOnClickListener(v -> {
                dialog.dismiss();
                finish();
            });

            dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        } else if (!MyConstants.isRate) {
            finish();
        }
    }

    /**
     * Throttled. Captures mainLayout through its drawing cache and copies the bitmap before the
     * cache is disabled, because disabling it destroys the cache. Callers from sign-document or
     * watermark go straight to saveSignature(1); otherwise the copy is shown in the preview
     * dialog.
     */
    private void saveImage() {
        if (singleClick()) {
            return;
        }

        mainLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mainLayout.setDrawingCacheEnabled(true);
        mainLayout.buildDrawingCache();

        Bitmap cacheBitmap = Bitmap.createBitmap(mainLayout.getDrawingCache());
        mainLayout.setDrawingCacheEnabled(false);

        if (cacheBitmap != null) {
            closeLayout();

            if (fromSignDocument || fromWatermark) {
                saveSignature(1);
            } else {
                showPreviewDialog(cacheBitmap);
            }
        }
    }

    /**
     * Size that setbitmapWH computes, then replaces with the measured size in its pre-draw pass.
     */
    private int finalHeight, finalWidth;

    /**
     * Shows MyConstants.finalBitmap stretched with FIT_XY and sizes the view to keep its aspect
     * ratio. The first height is screenWidth × imageHeight / imageWidth rounded up: 1080 × 2000 /
     * 1000 = 2160 for a 1000 × 2000 image. The shared bitmap is then set to null, so each image is
     * applied once.
     */
    private void setbitmapWH() {
        if (MyConstants.finalBitmap != null) {
            iv_background_image_manual.invalidate();
            iv_background_image_manual.setImageDrawable(null);
            iv_background_image_manual.setImageBitmap(null);
            iv_background_image_manual.setBackgroundDrawable(null);
            iv_background_image_manual.setImageBitmap(MyConstants.finalBitmap);

            if (MyConstants.finalBitmap.getHeight() > MyConstants.finalBitmap.getWidth()) {
                Log.e("Image", "getHeight() > getWidth()");
                iv_background_image_manual.setScaleType(ImageView.ScaleType.FIT_XY);
                finalHeight = (int) Math.ceil(((float) GlobalData.screenWidth * iv_background_image_manual.getDrawable().getIntrinsicHeight()) / (float) iv_background_image_manual.getDrawable().getIntrinsicWidth());
                iv_background_image_manual.getLayoutParams().height = (int) finalHeight;
                // A one-shot pre-draw listener runs after measuring; it removes itself and returns
                // true so the frame still draws.
                preDrawObserver = iv_background_image_manual.getViewTreeObserver();
                preDrawObserver.addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            public boolean onPreDraw() {
                                iv_background_image_manual.getViewTreeObserver().removeOnPreDrawListener(this);
                                finalHeight = iv_background_image_manual.getMeasuredHeight();
                                finalWidth = iv_background_image_manual.getMeasuredWidth();
                                Log.e("TAG", "if finalHeight :" + finalHeight);
                                Log.e("TAG", "if finalWidth :" + finalWidth);
                                // When the measured view is taller than wide, the width is refit
                                // to the measured height: measured 1500 high gives ceil(1500 ×
                                // 1000 / 2000) = 750 wide for a 1000 × 2000 image.
                                if (finalHeight > finalWidth) {
                                    Log.e("Image", "Taller");
                                    finalWidth = (int) Math.ceil(((float) finalHeight * iv_background_image_manual.getDrawable().getIntrinsicWidth()) / (float) iv_background_image_manual.getDrawable().getIntrinsicHeight());
                                }
                                iv_background_image_manual.getLayoutParams().width = finalWidth;
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) finalWidth, (int) finalHeight);
                                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                                iv_background_image_manual.setLayoutParams(layoutParams);

                                return true;
                            }
                        });
            } else {
                // Landscape and square images take their height from the same formula, so a 2000 ×
                // 1000 image on a 1080-wide screen gets 540.
                Log.e("Image", "getWidth() > getHeight()");
                iv_background_image_manual.setScaleType(ImageView.ScaleType.FIT_XY);
                finalHeight = (int) Math.ceil(((float) GlobalData.screenWidth * iv_background_image_manual.getDrawable().getIntrinsicHeight()) / (float) iv_background_image_manual.getDrawable().getIntrinsicWidth());
                iv_background_image_manual.getLayoutParams().height = (int) finalHeight;
                preDrawObserver = iv_background_image_manual.getViewTreeObserver();
                preDrawObserver.addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            public boolean onPreDraw() {
                                iv_background_image_manual.getViewTreeObserver().removeOnPreDrawListener(this);
                                finalHeight = iv_background_image_manual.getMeasuredHeight();
                                finalWidth = iv_background_image_manual.getMeasuredWidth();
                                // Width is forced to the screen width; the height keeps the
                                // measured value.
                                iv_background_image_manual.getLayoutParams().width = GlobalData.screenWidth;
                                Log.e("TAG", "else finalWidth :" + finalWidth + " else finalHeight :" + finalHeight);
                                Log.e("TAG", "else GlobalData.screenWidth :" + GlobalData.screenWidth);
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) GlobalData.screenWidth, (int) finalHeight);
                                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                                iv_background_image_manual.setLayoutParams(layoutParams);

                                return true;
                            }
                        });
            }
            // Cleared before the listener runs; the listener reads only the view's drawable, not
            // this field.
            MyConstants.finalBitmap = null;
        }
    }

    /**
     * Applies a pending MyConstants.finalBitmap as the background image and clears the premium
     * flag. Then it matches the badges to the current status: non-premium shows the pro color
     * badge, plus the save badge if a premium wallpaper is set; premium hides both and refreshes
     * the brush list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (MyConstants.finalBitmap != null) {
            iv_background_image_manual.invalidate();
            iv_background_image_manual.setImageDrawable(null);
            iv_background_image_manual.setImageBitmap(null);
            iv_background_image_manual.setBackgroundDrawable(null);
            setbitmapWH();
            isPremium = false;
            if (!checkPremium()) {
                savePremiumIcon.setVisibility(View.GONE);
            }
        }
        if (proColorImage != null) {
            if (UtilsKt.isNotPremium(this)) {
                proColorImage.setVisibility(View.VISIBLE);
                if (checkPremium() && savePremiumIcon != null) {
                    savePremiumIcon.setVisibility(View.VISIBLE);
                }
            } else {
                if (savePremiumIcon != null) savePremiumIcon.setVisibility(View.GONE);
                proColorImage.setVisibility(View.GONE);
                if (brushAdapter != null) brushAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Writes EDITED_IMAGE off the UI thread. onPreExecute shows a progress dialog and takes the
     * bitmap, doInBackground writes the file, and onPostExecute routes the result. saveSignature
     * starts a new instance for each save, since an AsyncTask runs only once.
     */
    public class saveImage extends AsyncTask<Void, Void, Void> {

        Dialog progressDialog;

        Bitmap bitmapToSave;

        /**
         * Set only after the bitmap is compressed and the stream closed without an exception.
         */
        boolean saved = false;

        @Override
        protected Void doInBackground(Void... voidArr) {
            File outputPath;
            // From API 30 (R) on, getOutputPathForDownloadDir gives the folder; below it,
            // getOutputPathBelow30 does, and both take MyConstants.themeList[1]. mkdir creates
            // only the last directory level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                outputPath = new File(MyLoadFilesHelper.INSTANCE.getOutputPathForDownloadDir(DrawSignActivity.this, MyConstants.themeList[1]));
            } else {
                outputPath = new File(MyLoadFilesHelper.INSTANCE.getOutputPathBelow30(DrawSignActivity.this, MyConstants.themeList[1]));
            }
            if (!outputPath.exists()) outputPath.mkdir();
            try {

                Bitmap bitmapToSave = this.bitmapToSave;
                // Returns with saved still false when there is no snapshot, which onPostExecute
                // reports as a failure.
                if (bitmapToSave == null) return null;
                String ext;
                // saveType 0 writes a JPEG and any other type writes a PNG, which keeps the alpha
                // channel that JPEG cannot store.
                if(saveType == 0) {
                    ext = ".jpg";
                }else {
                    ext = ".png";
                }
                MyConstants.saveName = "Draw_Signature_";
                // The name is the prefix plus the current time in milliseconds plus the extension.
                // It is stored in MyConstants.saveName and, after writing, in
                // MyConstants.imageFile, which onPostExecute and nextTask read.
                File file = new File(outputPath, MyConstants.saveName + System.currentTimeMillis() + ext);

                if (!file.exists()) {
                    file.createNewFile();
                }
                FileOutputStream fileOutputStream = null;
                try {
                    try {
                        fileOutputStream = new FileOutputStream(file);
                        if(saveType == 0) {
                            // 100 is the highest JPEG quality; PNG is lossless and ignores the
                            // quality value.
                            bitmapToSave.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        }else {
                            bitmapToSave.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        }
                        fileOutputStream.close();
                        MyConstants.imageFile = file;
                        saved = true;
                        // Asks the media scanner to index the new file so it shows up in media
                        // queries; both callbacks do nothing.
                        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getAbsolutePath()}, null,
                                new MediaScannerConnection.MediaScannerConnectionClient() {
                                    @Override
                                    public void onMediaScannerConnected() {
                                    }

                                    @Override
                                    public void onScanCompleted(String str, Uri uri) {
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            if (fileOutputStream != null) {
                                fileOutputStream.flush();
                            }
                            fileOutputStream.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                    return null;
                } finally {
                    try {
                        if (fileOutputStream != null) {
                            fileOutputStream.flush();
                        }
                        fileOutputStream.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
            } catch (Exception e4) {
                e4.printStackTrace();
                return null;
            }
        }

        /**
         * Acts only while the progress dialog is still showing. A failed save shows a toast.
         * Sign-document and watermark callers finish this screen, pass the file path to that
         * screen and call onBackPressed; all other saves go to nextTask.
         */
        @Override
        protected void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                if (!saved) {
                    Toast.makeText(activity, "Image could not be saved", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (fromSignDocument) {
                    finish();
                    SignDocumentActivity.Companion.setFromSignToDrawImage(MyConstants.imageFile.getAbsolutePath());
                } else {
                    if (fromWatermark) {
                        finish();
                        WatermarkActivity.Companion.setPreviewWmImage(MyConstants.imageFile.getAbsolutePath());
                    } else {
                        nextTask();
                        return;
                    }
                }
                onBackPressed();
            }
        }

        /**
         * Shows the saved path, finishes this screen and opens ImagePreviewActivity; a PNG save
         * (saveType above 0) adds the extra saveType = 3.
         */
        private void nextTask() {
            MyConstants.deleteImage = false;
            Toast.makeText(activity, "Image save successfully in " + MyConstants.imageFile.getPath(), Toast.LENGTH_SHORT).show();
            finish();
            Intent intent = new Intent(activity, ImagePreviewActivity.class);
            if (saveType > 0) intent.putExtra("saveType", 3);
            startActivity(intent);
            PhUtils.showHappyMomentOnNextActivity((AppCompatActivity) activity);
            overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }

        /**
         * Runs on the UI thread before the background work, so EDITED_IMAGE is read here rather
         * than from the worker thread.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = GlobalData.showProgress(activity, "Image is Saving...");
            progressDialog.show();
            bitmapToSave = EDITED_IMAGE;
        }
    }

    /**
     * Shows the capture after passing it through CropTransparent, or uncropped if that throws. The
     * buttons choose the save type: btnSaveBG gives 0 and btnSaveTransparent gives 1.
     */
    private void showPreviewDialog(Bitmap finalBitmap) {
        previewDialog = new Dialog(this);
        previewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        previewDialog.setContentView(R.layout.dialog_save);
        previewDialog.setCanceledOnTouchOutside(false);
        previewDialog.setCancelable(false);
        previewDialog.getWindow().setLayout((int) (DisplayMetricsHandler.getScreenWidth() * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        previewDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        previewDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        previewDialog.getWindow().setGravity(Gravity.CENTER);

        ImageView save = previewDialog.findViewById(R.id.saveSign);

        try {
            Bitmap bitmap = new CropTransparent().crop(finalBitmap);
            save.setImageBitmap(bitmap);
        } catch (Exception e) {
            save.setImageBitmap(finalBitmap);
        }

        previewDialog.findViewById(R.id.btnSaveBG).setOnClickListener(v -> saveSignature(0));
        previewDialog.findViewById(R.id.btnSaveTransparent).setOnClickListener(v -> saveSignature(1));
        previewDialog.findViewById(R.id.btnClose).setOnClickListener(v -> previewDialog.dismiss());

        previewDialog.show();
    }


    /**
     * Closes the preview, records the type and captures EDITED_IMAGE through a drawing cache: type
     * 0 from mainLayout, type 1 from screenshotLayout. Any other type leaves EDITED_IMAGE as it
     * was. The save task then starts.
     */
    private void saveSignature(int type) {
        this.saveType = type;

        if (previewDialog != null) previewDialog.dismiss();

        Canvas canvas = new Canvas();

        if (type == 0) {
            mainLayout.setDrawingCacheEnabled(true);
            EDITED_IMAGE = Bitmap.createBitmap(mainLayout.getDrawingCache());
            mainLayout.setDrawingCacheEnabled(false);

            canvas.setBitmap(Bitmap.createBitmap(mainLayout.getWidth(), mainLayout.getHeight(), Bitmap.Config.ARGB_8888));
            mainLayout.draw(canvas);
        } else if (type == 1) {

            screenshotLayout.setDrawingCacheEnabled(true);
            EDITED_IMAGE = Bitmap.createBitmap(screenshotLayout.getDrawingCache());
            screenshotLayout.setDrawingCacheEnabled(false);

            canvas.setBitmap(Bitmap.createBitmap(screenshotLayout.getWidth(), screenshotLayout.getHeight(), Bitmap.Config.ARGB_8888));
            screenshotLayout.draw(canvas);

        }

        new saveImage().execute();

    }

    /**
     * Scales to exactly newWidth × newHeight pixels and ignores the aspect ratio, so a 100×50
     * source at (65, 65) gets factors 0.65 and 1.3. The source bitmap is recycled unless it is the
     * one returned, so callers must not touch it afterwards.
     */
    public static Bitmap getResizedBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(newWidth / ((float) width), newHeight / ((float) height));
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        if (resizedBitmap != bitmap) bitmap.recycle();
        return resizedBitmap;
    }

    /**
     * Last touch-down point recorded by CustomView, starting at (0, 0).
     */
    float touchX =0f, touchY =0f;

    /**
     * Returns true, meaning ignore, when less than 2000 ms have passed since the last accepted
     * call; otherwise it records the current time and returns false. After an accepted call at
     * 10000 ms, a call at 11500 is ignored and one at 12100 is accepted. Ignored calls do not move
     * the timer, and the one timer is shared by every throttled action here.
     */
    private boolean singleClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return true;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        return false;
    }

    /**
     * Draws a filled red circle of radius 50 where the last ACTION_DOWN landed, storing the point
     * in the activity's touchX and touchY. Returning false from onTouchEvent means the view
     * receives only the down event of each gesture.
     */
    public class CustomView extends View {
        Bitmap canvasBitmap;
        Paint paint;
        public CustomView(Context context) {
            super(context);
            canvasBitmap = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888);
            paint = new Paint();
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawCircle(touchX, touchY, 50, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                touchX = event.getX();
                touchY = event.getY();
                invalidate();
            }
            return false;
        }
    }

    /**
     * Releases the hint video player and clears the static instance only if it still refers to
     * this activity, so a newer instance already stored there is kept.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hintScreen.releaseExoPlayer();
        if (instance == this) {
            instance = null;
        }
    }

}
