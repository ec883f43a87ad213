/*
 * Gives typed, named access to the views of the activity_sign_document layout, so calling code
 * reads fields instead of repeating findViewById lookups and casts. An instance comes from
 * inflate, which inflates the layout and hands its root to bind, or from bind alone on a root that
 * is already inflated. bind resolves each id beneath the root in a fixed order and wraps each
 * included sub-layout in its own binding object. It then passes every reference to the private
 * constructor, which only stores them. If any id is absent, bind throws instead of returning a
 * partial result, so every public field is non-null on any instance that exists.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendarix.creator.stylish.name.maker.draw.R;
import com.telriro.ads.PhShimmerBannerAdView;

/**
 * Turns off every warning for the class, including the unchecked generic casts implied at each
 * findChildViewById assignment in bind.
 */
@SuppressWarnings("all")
public final class ActivitySignDocumentBinding implements ViewBinding {
  /**
   * The root of the bound hierarchy, which is the same object bind received, cast to
   * ConstraintLayout. It is private and reached only through getRoot, as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the imported banner ad view type, so the element carrying R.id.banner must be
   * that class or a subclass; any other widget under that id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final HorizontalScrollView bottomLayout;

  @NonNull
  public final RelativeLayout btmSheetLayout;

  /**
   * Declared as plain View, so the element under R.id.btmView may be any widget type and its
   * assignment in bind can never fail a cast.
   */
  @NonNull
  public final View btmView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final ImageView eraserInc;

  @NonNull
  public final ImageView eraserPointer;

  /**
   * Typed EditText, so the element with id etAddSignOrText must be an EditText or a subclass; a
   * plain TextView under that id would fail the implied cast in bind.
   */
  @NonNull
  public final EditText etAddSignOrText;

  /**
   * Holds a binding object for an included layout rather than a view: bind found the include's
   * root under R.id.howToUse and wrapped it, and the inner views are reached through this object's
   * own fields.
   */
  @NonNull
  public final LayoutHowToUseBinding howToUse;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgDraw;

  @NonNull
  public final ImageView imgEraser;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgProPhoto;

  @NonNull
  public final ImageView imgProText;

  @NonNull
  public final ImageView imgShape;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final ImageView imgStamp;

  @NonNull
  public final ImageView imgText;

  /**
   * Typed LinearLayout despite its prefix, so calling code can use only LinearLayout and View
   * methods on it, not ImageView ones such as setImageResource.
   */
  @NonNull
  public final LinearLayout ivInfo;

  @NonNull
  public final ImageView ivLeftPageSwipe;

  @NonNull
  public final ImageView ivMaximize;

  @NonNull
  public final ImageView ivMinimize;

  @NonNull
  public final ImageView ivPickLineStroke;

  @NonNull
  public final ImageView ivPickMultiColors;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivRightPageSwipe;

  @NonNull
  public final ImageView ivRotateLeft;

  @NonNull
  public final ImageView ivRotateRight;

  /**
   * Also a LinearLayout rather than an ImageView; the declared type follows what bind assigns, so
   * code changing this must match the element type in the layout.
   */
  @NonNull
  public final LinearLayout ivSave;

  @NonNull
  public final ImageView ivUndo;

  /**
   * The first of six consecutive fields, through layoutStamp, that each hold a nested binding for
   * an included layout. Each one wraps the view bind found under the matching id.
   */
  @NonNull
  public final LayoutDateScanDocBinding layoutDate;

  @NonNull
  public final LayoutEraserPanelBinding layoutEraser;

  @NonNull
  public final LayoutScanDocTextColorsBinding layoutScanDocTextColors;

  @NonNull
  public final LayoutShapesScanDocBinding layoutShapes;

  @NonNull
  public final LayoutSignsDocumentsBinding layoutSignatureSignsPanel;

  @NonNull
  public final LayoutStampScanDocBinding layoutStamp;

  @NonNull
  public final LinearLayout llEditFunctionality;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout llRedo;

  @NonNull
  public final LinearLayout llRotateLeft;

  @NonNull
  public final LinearLayout llRotateRight;

  @NonNull
  public final LinearLayout llUndo;

  /**
   * The only ViewPager2 in the binding. No adapter is set anywhere in this class, so the pager
   * shows nothing until calling code attaches one.
   */
  @NonNull
  public final ViewPager2 pdfPageVP2;

  /**
   * A nested binding placed among the plain view fields; like howToUse, its views are reached
   * through its own fields, not directly from this class.
   */
  @NonNull
  public final LayoutProgressDialogBinding progressLoading;

  /**
   * rlComment through rlText are stored exactly as found. This class attaches no listeners to them
   * or to any other view, so all click handling belongs to the code that uses the binding.
   */
  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlDraw;

  @NonNull
  public final RelativeLayout rlEraser;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlShape;

  @NonNull
  public final RelativeLayout rlSigns;

  @NonNull
  public final RelativeLayout rlStamp;

  @NonNull
  public final RelativeLayout rlText;

  /**
   * The selected-prefixed ImageViews keep whatever visibility and image the layout declares until
   * calling code changes them; bind only looks them up.
   */
  @NonNull
  public final ImageView selectedComment;

  @NonNull
  public final ImageView selectedDate;

  @NonNull
  public final ImageView selectedDraw;

  @NonNull
  public final ImageView selectedEraser;

  @NonNull
  public final ImageView selectedPhoto;

  @NonNull
  public final ImageView selectedShape;

  @NonNull
  public final ImageView selectedSign;

  @NonNull
  public final ImageView selectedStamp;

  @NonNull
  public final ImageView selectedText;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final RelativeLayout topSheetLayout;

  @NonNull
  public final TextView tvScanTitleFileName;

  @NonNull
  public final TextView tvTitlePageNumber;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDraw;

  @NonNull
  public final TextView txtEraser;

  @NonNull
  public final TextView txtPhoto;

  @NonNull
  public final TextView txtShape;

  @NonNull
  public final TextView txtSign;

  @NonNull
  public final TextView txtStamp;

  @NonNull
  public final TextView txtText;

  /**
   * The last field in declaration order and the last id bind resolves; typed plain View, so any
   * widget type under R.id.viewLine is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument. The
   * constructor does no checking of its own, so a direct call with nulls would store them
   * silently.
   */
  private ActivitySignDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView banner, @NonNull HorizontalScrollView bottomLayout,
      @NonNull RelativeLayout btmSheetLayout, @NonNull View btmView,
      @NonNull LinearLayout btnBack, @NonNull LinearLayout centerLayout,
      @NonNull ImageView eraserInc, @NonNull ImageView eraserPointer,
      @NonNull EditText etAddSignOrText, @NonNull LayoutHowToUseBinding howToUse,
      @NonNull ImageView imgComment, @NonNull ImageView imgDate, @NonNull ImageView imgDraw,
      @NonNull ImageView imgEraser, @NonNull ImageView imgPhoto, @NonNull ImageView imgProPhoto,
      @NonNull ImageView imgProText, @NonNull ImageView imgShape, @NonNull ImageView imgSign,
      @NonNull ImageView imgStamp, @NonNull ImageView imgText, @NonNull LinearLayout ivInfo,
      @NonNull ImageView ivLeftPageSwipe, @NonNull ImageView ivMaximize,
      @NonNull ImageView ivMinimize, @NonNull ImageView ivPickLineStroke,
      @NonNull ImageView ivPickMultiColors, @NonNull ImageView ivRedo,
      @NonNull ImageView ivRightPageSwipe, @NonNull ImageView ivRotateLeft,
      @NonNull ImageView ivRotateRight, @NonNull LinearLayout ivSave, @NonNull ImageView ivUndo,
      @NonNull LayoutDateScanDocBinding layoutDate, @NonNull LayoutEraserPanelBinding layoutEraser,
      @NonNull LayoutScanDocTextColorsBinding layoutScanDocTextColors,
      @NonNull LayoutShapesScanDocBinding layoutShapes,
      @NonNull LayoutSignsDocumentsBinding layoutSignatureSignsPanel,
      @NonNull LayoutStampScanDocBinding layoutStamp, @NonNull LinearLayout llEditFunctionality,
      @NonNull LinearLayout llNavigation, @NonNull LinearLayout llRedo,
      @NonNull LinearLayout llRotateLeft, @NonNull LinearLayout llRotateRight,
      @NonNull LinearLayout llUndo, @NonNull ViewPager2 pdfPageVP2,
      @NonNull LayoutProgressDialogBinding progressLoading, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlDraw,
      @NonNull RelativeLayout rlEraser, @NonNull RelativeLayout rlPhoto,
      @NonNull RelativeLayout rlShape, @NonNull RelativeLayout rlSigns,
      @NonNull RelativeLayout rlStamp, @NonNull RelativeLayout rlText,
      @NonNull ImageView selectedComment, @NonNull ImageView selectedDate,
      @NonNull ImageView selectedDraw, @NonNull ImageView selectedEraser,
      @NonNull ImageView selectedPhoto, @NonNull ImageView selectedShape,
      @NonNull ImageView selectedSign, @NonNull ImageView selectedStamp,
      @NonNull ImageView selectedText, @NonNull LinearLayout toolbar,
      @NonNull RelativeLayout topSheetLayout, @NonNull TextView tvScanTitleFileName,
      @NonNull TextView tvTitlePageNumber, @NonNull TextView txtComment, @NonNull TextView txtDate,
      @NonNull TextView txtDraw, @NonNull TextView txtEraser, @NonNull TextView txtPhoto,
      @NonNull TextView txtShape, @NonNull TextView txtSign, @NonNull TextView txtStamp,
      @NonNull TextView txtText, @NonNull View viewLine) {
    // Each assignment stores the reference bind passed in; no view is copied or altered. Because
    // the fields are final, the set of referenced views is fixed for the binding's lifetime,
    // though the views themselves stay mutable.
    this.rootView = rootView;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.btmSheetLayout = btmSheetLayout;
    this.btmView = btmView;
    this.btnBack = btnBack;
    this.centerLayout = centerLayout;
    this.eraserInc = eraserInc;
    this.eraserPointer = eraserPointer;
    this.etAddSignOrText = etAddSignOrText;
    // Stores the wrapping binding object built in bind, not the raw included view, so
    // howToUse.getRoot() and its fields are the way into that sub-layout.
    this.howToUse = howToUse;
    this.imgComment = imgComment;
    this.imgDate = imgDate;
    this.imgDraw = imgDraw;
    this.imgEraser = imgEraser;
    this.imgPhoto = imgPhoto;
    this.imgProPhoto = imgProPhoto;
    this.imgProText = imgProText;
    this.imgShape = imgShape;
    this.imgSign = imgSign;
    this.imgStamp = imgStamp;
    this.imgText = imgText;
    this.ivInfo = ivInfo;
    this.ivLeftPageSwipe = ivLeftPageSwipe;
    this.ivMaximize = ivMaximize;
    this.ivMinimize = ivMinimize;
    this.ivPickLineStroke = ivPickLineStroke;
    this.ivPickMultiColors = ivPickMultiColors;
    this.ivRedo = ivRedo;
    this.ivRightPageSwipe = ivRightPageSwipe;
    this.ivRotateLeft = ivRotateLeft;
    this.ivRotateRight = ivRotateRight;
    this.ivSave = ivSave;
    this.ivUndo = ivUndo;
    // The six nested bindings arrive in the same order as their fields; a reordering here or in
    // the parameter list would compile as long as the types still matched, so names must be
    // checked as well as types.
    this.layoutDate = layoutDate;
    this.layoutEraser = layoutEraser;
    this.layoutScanDocTextColors = layoutScanDocTextColors;
    this.layoutShapes = layoutShapes;
    this.layoutSignatureSignsPanel = layoutSignatureSignsPanel;
    this.layoutStamp = layoutStamp;
    this.llEditFunctionality = llEditFunctionality;
    this.llNavigation = llNavigation;
    this.llRedo = llRedo;
    this.llRotateLeft = llRotateLeft;
    this.llRotateRight = llRotateRight;
    this.llUndo = llUndo;
    this.pdfPageVP2 = pdfPageVP2;
    // Another nested binding, assigned in the middle of the plain views because the parameters
    // follow the field order rather than grouping bindings together.
    this.progressLoading = progressLoading;
    this.rlComment = rlComment;
    this.rlDate = rlDate;
    this.rlDraw = rlDraw;
    this.rlEraser = rlEraser;
    this.rlPhoto = rlPhoto;
    this.rlShape = rlShape;
    this.rlSigns = rlSigns;
    this.rlStamp = rlStamp;
    this.rlText = rlText;
    this.selectedComment = selectedComment;
    this.selectedDate = selectedDate;
    this.selectedDraw = selectedDraw;
    this.selectedEraser = selectedEraser;
    this.selectedPhoto = selectedPhoto;
    this.selectedShape = selectedShape;
    this.selectedSign = selectedSign;
    this.selectedStamp = selectedStamp;
    this.selectedText = selectedText;
    this.toolbar = toolbar;
    this.topSheetLayout = topSheetLayout;
    this.tvScanTitleFileName = tvScanTitleFileName;
    this.tvTitlePageNumber = tvTitlePageNumber;
    this.txtComment = txtComment;
    this.txtDate = txtDate;
    this.txtDraw = txtDraw;
    this.txtEraser = txtEraser;
    this.txtPhoto = txtPhoto;
    this.txtShape = txtShape;
    this.txtSign = txtSign;
    this.txtStamp = txtStamp;
    this.txtText = txtText;
    // Nothing else runs here, so building a binding has no side effects on the views: no
    // listeners, no text and no visibility changes.
    this.viewLine = viewLine;
  }

  /**
   * Satisfies the ViewBinding contract with the narrower ConstraintLayout return type. The result
   * is the root that bind received, so it is the view to set as content or add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. With a null parent, LayoutInflater cannot create
   * LayoutParams for the root element, so its layout_ attributes take effect only once the root is
   * added to a parent later.
   */
  @NonNull
  public static ActivitySignDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   * If attachToParent is false, parent only supplies LayoutParams for the root and is never
   * modified.
   */
  @NonNull
  public static ActivitySignDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false. With true, LayoutInflater.inflate returns
    // the parent instead of the inflated root, and bind needs the inflated root. A non-null parent
    // still supplies LayoutParams even though it does not attach.
    View root = inflater.inflate(R.layout.activity_sign_document, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated ConstraintLayout while giving the
      // same result as attaching during inflation.
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws for a missing id, the root has already been
    // added to parent and stays there.
    return bind(root);
  }

  /**
   * Works on any inflated hierarchy whose descendants carry these ids. It throws
   * NullPointerException naming the first missing id in the order below, and ClassCastException if
   * a found view, or rootView itself, has a type other than the one declared.
   */
  @NonNull
  public static ActivitySignDocumentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view so its id can be reported.
    int id;
    // The block ends in a return, so control reaches the code after it only by a break, which
    // means only when some lookup returned null.
    missingId: {
      // id is set before every lookup so that, on a break, it holds the id that failed. For
      // example, if banner is found but bottomLayout is not, id equals R.id.bottomLayout when
      // control leaves the block.
      id = R.id.banner;
      // The generic result type of findChildViewById is inferred from this local variable, so the
      // cast to the banner view type happens at this assignment and fails here if the element is
      // of another class.
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      HorizontalScrollView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btmSheetLayout;
      RelativeLayout btmSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmSheetLayout == null) {
        break missingId;
      }

      id = R.id.btmView;
      // Typed View, so any element with this id is accepted; only its absence, not its class, can
      // stop the lookups at this step.
      View btmView = ViewBindings.findChildViewById(rootView, id);
      if (btmView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.eraserInc;
      ImageView eraserInc = ViewBindings.findChildViewById(rootView, id);
      if (eraserInc == null) {
        break missingId;
      }

      id = R.id.eraserPointer;
      ImageView eraserPointer = ViewBindings.findChildViewById(rootView, id);
      if (eraserPointer == null) {
        break missingId;
      }

      id = R.id.etAddSignOrText;
      EditText etAddSignOrText = ViewBindings.findChildViewById(rootView, id);
      if (etAddSignOrText == null) {
        break missingId;
      }

      id = R.id.howToUse;
      // Included layouts are fetched as plain View. This null check covers only the include's own
      // id, and views inside the included layout are handled when the view is passed to the nested
      // binding's bind.
      View howToUse = ViewBindings.findChildViewById(rootView, id);
      if (howToUse == null) {
        break missingId;
      }
      // The wrap happens right after the check, before any later lookup. If that nested bind call
      // throws, it does so ahead of any missing id further down this list.
      LayoutHowToUseBinding binding_howToUse = LayoutHowToUseBinding.bind(howToUse);

      id = R.id.imgComment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgDate;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.imgDraw;
      ImageView imgDraw = ViewBindings.findChildViewById(rootView, id);
      if (imgDraw == null) {
        break missingId;
      }

      id = R.id.imgEraser;
      ImageView imgEraser = ViewBindings.findChildViewById(rootView, id);
      if (imgEraser == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.imgProPhoto;
      ImageView imgProPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgProPhoto == null) {
        break missingId;
      }

      id = R.id.imgProText;
      ImageView imgProText = ViewBindings.findChildViewById(rootView, id);
      if (imgProText == null) {
        break missingId;
      }

      id = R.id.imgShape;
      ImageView imgShape = ViewBindings.findChildViewById(rootView, id);
      if (imgShape == null) {
        break missingId;
      }

      id = R.id.imgSign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.imgStamp;
      ImageView imgStamp = ViewBindings.findChildViewById(rootView, id);
      if (imgStamp == null) {
        break missingId;
      }

      id = R.id.imgText;
      ImageView imgText = ViewBindings.findChildViewById(rootView, id);
      if (imgText == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      // ivInfo is assigned to a LinearLayout local, so a layout element of another ViewGroup or
      // widget type under this id fails the cast at this line.
      LinearLayout ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivLeftPageSwipe;
      ImageView ivLeftPageSwipe = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftPageSwipe == null) {
        break missingId;
      }

      id = R.id.ivMaximize;
      ImageView ivMaximize = ViewBindings.findChildViewById(rootView, id);
      if (ivMaximize == null) {
        break missingId;
      }

      id = R.id.ivMinimize;
      ImageView ivMinimize = ViewBindings.findChildViewById(rootView, id);
      if (ivMinimize == null) {
        break missingId;
      }

      id = R.id.ivPickLineStroke;
      ImageView ivPickLineStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivPickLineStroke == null) {
        break missingId;
      }

      id = R.id.ivPickMultiColors;
      ImageView ivPickMultiColors = ViewBindings.findChildViewById(rootView, id);
      if (ivPickMultiColors == null) {
        break missingId;
      }

      id = R.id.ivRedo;
      ImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.ivRightPageSwipe;
      ImageView ivRightPageSwipe = ViewBindings.findChildViewById(rootView, id);
      if (ivRightPageSwipe == null) {
        break missingId;
      }

      id = R.id.ivRotateLeft;
      ImageView ivRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateLeft == null) {
        break missingId;
      }

      id = R.id.ivRotateRight;
      ImageView ivRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateRight == null) {
        break missingId;
      }

      id = R.id.ivSave;
      // The same applies to ivSave: the LinearLayout local fixes the element type the layout must
      // use for this id.
      LinearLayout ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivUndo;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      View layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }
      // Each of the six consecutive include lookups from here to layoutStamp follows the same
      // find, check, then wrap order, and only the wrapped binding reaches the constructor.
      LayoutDateScanDocBinding binding_layoutDate = LayoutDateScanDocBinding.bind(layoutDate);

      id = R.id.layoutEraser;
      View layoutEraser = ViewBindings.findChildViewById(rootView, id);
      if (layoutEraser == null) {
        break missingId;
      }
      LayoutEraserPanelBinding binding_layoutEraser = LayoutEraserPanelBinding.bind(layoutEraser);

      id = R.id.layoutScanDocTextColors;
      View layoutScanDocTextColors = ViewBindings.findChildViewById(rootView, id);
      if (layoutScanDocTextColors == null) {
        break missingId;
      }
      LayoutScanDocTextColorsBinding binding_layoutScanDocTextColors = LayoutScanDocTextColorsBinding.bind(layoutScanDocTextColors);

      id = R.id.layoutShapes;
      View layoutShapes = ViewBindings.findChildViewById(rootView, id);
      if (layoutShapes == null) {
        break missingId;
      }
      LayoutShapesScanDocBinding binding_layoutShapes = LayoutShapesScanDocBinding.bind(layoutShapes);

      id = R.id.layoutSignatureSignsPanel;
      View layoutSignatureSignsPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignatureSignsPanel == null) {
        break missingId;
      }
      LayoutSignsDocumentsBinding binding_layoutSignatureSignsPanel = LayoutSignsDocumentsBinding.bind(layoutSignatureSignsPanel);

      id = R.id.layoutStamp;
      View layoutStamp = ViewBindings.findChildViewById(rootView, id);
      if (layoutStamp == null) {
        break missingId;
      }
      LayoutStampScanDocBinding binding_layoutStamp = LayoutStampScanDocBinding.bind(layoutStamp);

      id = R.id.llEditFunctionality;
      LinearLayout llEditFunctionality = ViewBindings.findChildViewById(rootView, id);
      if (llEditFunctionality == null) {
        break missingId;
      }

      id = R.id.llNavigation;
      LinearLayout llNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.llRedo;
      LinearLayout llRedo = ViewBindings.findChildViewById(rootView, id);
      if (llRedo == null) {
        break missingId;
      }

      id = R.id.llRotateLeft;
      LinearLayout llRotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (llRotateLeft == null) {
        break missingId;
      }

      id = R.id.llRotateRight;
      LinearLayout llRotateRight = ViewBindings.findChildViewById(rootView, id);
      if (llRotateRight == null) {
        break missingId;
      }

      id = R.id.llUndo;
      LinearLayout llUndo = ViewBindings.findChildViewById(rootView, id);
      if (llUndo == null) {
        break missingId;
      }

      id = R.id.pdfPageVP2;
      // The pager is looked up like any other view; no adapter or page state is read or set here.
      ViewPager2 pdfPageVP2 = ViewBindings.findChildViewById(rootView, id);
      if (pdfPageVP2 == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      View progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }
      // progressLoading is wrapped in place, between llUndo and rlComment, so its position in the
      // failure order follows the lookup sequence, not the grouping of the fields.
      LayoutProgressDialogBinding binding_progressLoading = LayoutProgressDialogBinding.bind(progressLoading);

      id = R.id.rlComment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlDate;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rlDraw;
      RelativeLayout rlDraw = ViewBindings.findChildViewById(rootView, id);
      if (rlDraw == null) {
        break missingId;
      }

      id = R.id.rlEraser;
      RelativeLayout rlEraser = ViewBindings.findChildViewById(rootView, id);
      if (rlEraser == null) {
        break missingId;
      }

      id = R.id.rlPhoto;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rlShape;
      RelativeLayout rlShape = ViewBindings.findChildViewById(rootView, id);
      if (rlShape == null) {
        break missingId;
      }

      id = R.id.rlSigns;
      RelativeLayout rlSigns = ViewBindings.findChildViewById(rootView, id);
      if (rlSigns == null) {
        break missingId;
      }

      id = R.id.rlStamp;
      RelativeLayout rlStamp = ViewBindings.findChildViewById(rootView, id);
      if (rlStamp == null) {
        break missingId;
      }

      id = R.id.rlText;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.selectedComment;
      ImageView selectedComment = ViewBindings.findChildViewById(rootView, id);
      if (selectedComment == null) {
        break missingId;
      }

      id = R.id.selectedDate;
      ImageView selectedDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedDate == null) {
        break missingId;
      }

      id = R.id.selectedDraw;
      ImageView selectedDraw = ViewBindings.findChildViewById(rootView, id);
      if (selectedDraw == null) {
        break missingId;
      }

      id = R.id.selectedEraser;
      ImageView selectedEraser = ViewBindings.findChildViewById(rootView, id);
      if (selectedEraser == null) {
        break missingId;
      }

      id = R.id.selectedPhoto;
      ImageView selectedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (selectedPhoto == null) {
        break missingId;
      }

      id = R.id.selectedShape;
      ImageView selectedShape = ViewBindings.findChildViewById(rootView, id);
      if (selectedShape == null) {
        break missingId;
      }

      id = R.id.selectedSign;
      ImageView selectedSign = ViewBindings.findChildViewById(rootView, id);
      if (selectedSign == null) {
        break missingId;
      }

      id = R.id.selectedStamp;
      ImageView selectedStamp = ViewBindings.findChildViewById(rootView, id);
      if (selectedStamp == null) {
        break missingId;
      }

      id = R.id.selectedText;
      ImageView selectedText = ViewBindings.findChildViewById(rootView, id);
      if (selectedText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topSheetLayout;
      RelativeLayout topSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSheetLayout == null) {
        break missingId;
      }

      id = R.id.tvScanTitleFileName;
      TextView tvScanTitleFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTitleFileName == null) {
        break missingId;
      }

      id = R.id.tvTitlePageNumber;
      TextView tvTitlePageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePageNumber == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDraw;
      TextView txtDraw = ViewBindings.findChildViewById(rootView, id);
      if (txtDraw == null) {
        break missingId;
      }

      id = R.id.txtEraser;
      TextView txtEraser = ViewBindings.findChildViewById(rootView, id);
      if (txtEraser == null) {
        break missingId;
      }

      id = R.id.txtPhoto;
      TextView txtPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoto == null) {
        break missingId;
      }

      id = R.id.txtShape;
      TextView txtShape = ViewBindings.findChildViewById(rootView, id);
      if (txtShape == null) {
        break missingId;
      }

      id = R.id.txtSign;
      TextView txtSign = ViewBindings.findChildViewById(rootView, id);
      if (txtSign == null) {
        break missingId;
      }

      id = R.id.txtStamp;
      TextView txtStamp = ViewBindings.findChildViewById(rootView, id);
      if (txtStamp == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // The last lookup. Passing this check means every earlier lookup also succeeded, since each
      // failure leaves the block at once.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed. So if a root of the wrong type also lacks
      // a required child, the missing-id exception is thrown rather than ClassCastException. The
      // arguments must stay in the constructor's parameter order.
      return new ActivitySignDocumentBinding((ConstraintLayout) rootView, banner, bottomLayout,
          btmSheetLayout, btmView, btnBack, centerLayout, eraserInc, eraserPointer, etAddSignOrText,
          binding_howToUse, imgComment, imgDate, imgDraw, imgEraser, imgPhoto, imgProPhoto,
          imgProText, imgShape, imgSign, imgStamp, imgText, ivInfo, ivLeftPageSwipe, ivMaximize,
          ivMinimize, ivPickLineStroke, ivPickMultiColors, ivRedo, ivRightPageSwipe, ivRotateLeft,
          ivRotateRight, ivSave, ivUndo, binding_layoutDate, binding_layoutEraser,
          binding_layoutScanDocTextColors, binding_layoutShapes, binding_layoutSignatureSignsPanel,
          binding_layoutStamp, llEditFunctionality, llNavigation, llRedo, llRotateLeft,
          llRotateRight, llUndo, pdfPageVP2, binding_progressLoading, rlComment, rlDate, rlDraw,
          rlEraser, rlPhoto, rlShape, rlSigns, rlStamp, rlText, selectedComment, selectedDate,
          selectedDraw, selectedEraser, selectedPhoto, selectedShape, selectedSign, selectedStamp,
          selectedText, toolbar, topSheetLayout, tvScanTitleFileName, tvTitlePageNumber, txtComment,
          txtDate, txtDraw, txtEraser, txtPhoto, txtShape, txtSign, txtStamp, txtText, viewLine);
    }
    // getResourceName returns the full resource name, in the form package:type/entry. A missing
    // banner, for example, reports "com.rendarix.creator.stylish.name.maker.draw:id/banner". The
    // id always comes from R, so the name lookup has a resource to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull result of bind, and of both inflate
    // methods that return it. When several ids are missing, only the first in lookup order appears
    // in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
