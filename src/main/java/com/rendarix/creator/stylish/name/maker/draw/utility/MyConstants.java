package com.rendarix.creator.stylish.name.maker.draw.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import com.isseiaoki.simplecropview.CropImageView;
import com.rendarix.creator.stylish.name.maker.draw.R;
import com.rendarix.creator.stylish.name.maker.draw.data.model.BrushType;
import com.rendarix.creator.stylish.name.maker.draw.data.model.CreationMenu;
import com.rendarix.creator.stylish.name.maker.draw.data.model.CropMenu;
import com.rendarix.creator.stylish.name.maker.draw.data.model.IntroItem;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * State shared between screens (the current module, palette selections, bitmaps handed from one
 * screen to the next) and the fixed menus.
 */
public class MyConstants {
    /** Module names, in the order of the home screen: also the save folder of each module. */
    public static final String[] themeList = {"Auto", "Draw", "Scan", "Documents", "Watermark"};
    public static String themeName = themeList[0];
    public static int themeColor = Color.BLACK;

    public static int colorPanel, selectedMainColor, backgroundPanel, selectedBackground;
    public static int backgroundPosition = -1;

    public static Bitmap cropBitmap, finalBitmap, bgBitmap, scanDocCropImage;
    /** Source the crop screen reads at full size; null crops the loaded bitmap. */
    public static Uri cropUri;
    public static File imageFile;
    public static String imageFilePath;
    public static String saveName;
    public static boolean deleteImage, isRate;

    public static final List<IntroItem> introMenu = Arrays.asList(
            new IntroItem("Auto Signature", "Type your name and turn it into a stylish signature", R.drawable.intro_0, Color.parseColor("#1E88E5"), Color.parseColor("#E3F2FD")),
            new IntroItem("Draw Signature", "Draw your signature with your finger", R.drawable.intro_1, Color.parseColor("#E53935"), Color.parseColor("#FFEBEE")),
            new IntroItem("Scan Signature", "Scan a signature from paper and clean it up", R.drawable.intro_2, Color.parseColor("#43A047"), Color.parseColor("#E8F5E9")),
            new IntroItem("Sign Documents", "Put your signature on photos and PDF pages", R.drawable.intro_3, Color.parseColor("#FB8C00"), Color.parseColor("#FFF3E0")),
            new IntroItem("Watermark", "Mark your photos with text or your signature", R.drawable.intro_4, Color.parseColor("#8E24AA"), Color.parseColor("#F3E5F5")),
            new IntroItem("My Creations", "Open, share, rename and move what you saved", R.drawable.intro_5, Color.parseColor("#546E7A"), Color.parseColor("#ECEFF1")),
            new IntroItem("Get Started", "Create your first signature now", R.drawable.intro_6, Color.parseColor("#1E88E5"), Color.parseColor("#E3F2FD")));

    public static List<IntroItem> getIntroMenu() {
        return introMenu;
    }

    /** The five My Creation tabs; each lists the folder its module saves into. */
    public static List<CreationMenu> getCreationMenu() {
        return Arrays.asList(
                new CreationMenu(themeList[0], R.color.autoColor, themeList[0]),
                new CreationMenu(themeList[1], R.color.drawColor, themeList[1]),
                new CreationMenu(themeList[2], R.color.scanColor, themeList[2]),
                new CreationMenu(themeList[3], R.color.signDocColor, Environment.DIRECTORY_DOCUMENTS),
                new CreationMenu(themeList[4], R.color.watermarkColor, themeList[4]));
    }

    /** Crop frames; the first is the one the crop screen starts with. */
    public static List<CropMenu> getCropMenu() {
        return Arrays.asList(
                new CropMenu("Fit Image", CropImageView.CropMode.FIT_IMAGE),
                new CropMenu("Free", CropImageView.CropMode.FREE),
                new CropMenu("Square", CropImageView.CropMode.SQUARE),
                new CropMenu("4:3", CropImageView.CropMode.RATIO_4_3),
                new CropMenu("3:4", CropImageView.CropMode.RATIO_3_4),
                new CropMenu("16:9", CropImageView.CropMode.RATIO_16_9),
                new CropMenu("9:16", CropImageView.CropMode.RATIO_9_16));
    }

    /** Brush styles; the value is the drawing view's brush id (4, the eraser, is not listed). */
    public static ArrayList<BrushType> getBrushTypes() {
        return new ArrayList<>(Arrays.asList(
                new BrushType(R.drawable.brush_style_pen, 0),
                new BrushType(R.drawable.brush_style_pencil, 1),
                new BrushType(R.drawable.brush_style_calligraphy, 2),
                new BrushType(R.drawable.brush_style_air_brush, 3)));
    }

    /** Decodes assets/background/fileName; null if it cannot be read. */
    public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open("background/" + fileName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The colour a palette entry is shown in: the entry made fully opaque. */
    public static int generateColor(int color) {
        return color | 0xFF000000;
    }
}
