/*
 * Gives typed access to the views of the activity_new_more_plan layout, either by inflating that
 * layout or by wrapping a root view already built from it. Both inflate overloads end in bind,
 * which looks up each required child by resource id in a fixed order and passes them all to the
 * private constructor, so a binding exists only once every view has been found. The first id that
 * cannot be found stops the lookup and surfaces as a NullPointerException naming that resource.
 * The root must be a ConstraintLayout, and since every field is final, a binding keeps pointing at
 * the same view objects for its whole life.
 */
package com.rendarix.creator.stylish.name.maker.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rendarix.creator.stylish.name.maker.draw.R;

/**
 * Instances come only from the static inflate and bind methods because the constructor is private;
 * implementing ViewBinding lets getRoot be handed to code that only knows that interface.
 */
public final class ActivityNewMorePlanBinding implements ViewBinding {
    /**
     * The view bind received, cast to ConstraintLayout; getRoot returns it, and mainContainer
     * refers to the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names follow the ids looked up in bind, though not always letter for letter; this one
     * comes from R.id.MonthlyTrial.
     */
    @NonNull
    public final TextView MonthlyTrial;

    @NonNull
    public final LinearLayout RatingView;

    /**
     * Looked up under R.id.btn_3Day_trail, whose underscores the field name drops, so searching
     * the code for one spelling misses the other.
     */
    @NonNull
    public final TextView btn3DayTrail;

    @NonNull
    public final FrameLayout buttonDone;

    /**
     * Bound from R.id.con_month_tv_des.
     */
    @NonNull
    public final TextView conMonthTvDes;

    /**
     * Bound from R.id.const_view; a ConstraintLayout below the root, distinct from mainContainer.
     */
    @NonNull
    public final ConstraintLayout constView;

    @NonNull
    public final ImageView firstCircle;

    @NonNull
    public final ImageView fourthCircle;

    @NonNull
    public final FrameLayout frameLayout4;

    @NonNull
    public final ConstraintLayout imageContainer;

    /**
     * Bound from R.id.iv_close.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLifeTimeIcon;

    @NonNull
    public final ImageView ivMonthlyIcon;

    @NonNull
    public final ImageView ivSecure;

    @NonNull
    public final ImageView ivYearlyIcon;

    @NonNull
    public final LinearLayout llCenterOption;

    @NonNull
    public final ConstraintLayout llLifeTime;

    @NonNull
    public final ConstraintLayout llMonthly;

    @NonNull
    public final ConstraintLayout llYearly;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this field and getRoot
     * return the same instance, and changes made through either affect one view.
     */
    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final LinearLayout progressHolder;

    @NonNull
    public final FrameLayout robot;

    @NonNull
    public final ImageView secondCircle;

    @NonNull
    public final LinearLayout termsHolder;

    @NonNull
    public final FrameLayout textToAudio;

    @NonNull
    public final ImageView thirdCircle;

    @NonNull
    public final TextView tvAboutLifeTime;

    @NonNull
    public final TextView tvAboutMonthly;

    @NonNull
    public final TextView tvAboutYearly;

    @NonNull
    public final TextView tvBottomTermsOfServices;

    /**
     * Held as a ConstraintLayout, the type bind requests for R.id.tv_cancel_anytime, so only
     * ViewGroup and ConstraintLayout methods are available on it, not TextView ones.
     */
    @NonNull
    public final ConstraintLayout tvCancelAnytime;

    @NonNull
    public final TextView tvLifeTimePrice;

    @NonNull
    public final TextView tvLifeTimePurchase;

    @NonNull
    public final TextView tvMonthlyPrice;

    @NonNull
    public final TextView tvPayNothingNow;

    @NonNull
    public final TextView tvPerMonth;

    @NonNull
    public final TextView tvSecure;

    @NonNull
    public final TextView tvTitleLifeTime;

    @NonNull
    public final TextView tvTitleMonthly;

    @NonNull
    public final TextView tvTitleYearly;

    @NonNull
    public final TextView tvYearlyPrice;

    @NonNull
    public final TextView tvYearlyTrial;

    @NonNull
    public final TextView unlockAll;

    /**
     * A ViewPager2 from the androidx library rather than a platform widget, so its adapter and
     * page callbacks use the ViewPager2 API.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final FrameLayout voiceChanger;

    @NonNull
    public final FrameLayout voiceControl;

    /**
     * Typed as plain View, since bind requests nothing more specific for any of the three
     * vwBtmLine ids.
     */
    @NonNull
    public final View vwBtmLineLifeTime;

    @NonNull
    public final View vwBtmLineMonthly;

    @NonNull
    public final View vwBtmLineYearly;

    /**
     * Stores the views bind found; it is private and checks nothing itself, relying on bind to
     * pass only non-null views. Arguments are positional and most share a type, so two TextView
     * arguments swapped in the call would still compile but leave each field pointing at the other
     * view.
     */
    private ActivityNewMorePlanBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView MonthlyTrial,
                                       @NonNull LinearLayout RatingView,
                                       @NonNull TextView btn3DayTrail,
                                       @NonNull FrameLayout buttonDone,
                                       @NonNull TextView conMonthTvDes,
                                       @NonNull ConstraintLayout constView,
                                       @NonNull ImageView firstCircle,
                                       @NonNull ImageView fourthCircle,
                                       @NonNull FrameLayout frameLayout4,
                                       @NonNull ConstraintLayout imageContainer,
                                       @NonNull ImageView ivClose,
                                       @NonNull ImageView ivLifeTimeIcon,
                                       @NonNull ImageView ivMonthlyIcon,
                                       @NonNull ImageView ivSecure,
                                       @NonNull ImageView ivYearlyIcon,
                                       @NonNull LinearLayout llCenterOption,
                                       @NonNull ConstraintLayout llLifeTime,
                                       @NonNull ConstraintLayout llMonthly,
                                       @NonNull ConstraintLayout llYearly,
                                       @NonNull ConstraintLayout mainContainer,
                                       @NonNull TextView privacyPolicy,
                                       @NonNull LinearLayout progressHolder,
                                       @NonNull FrameLayout robot,
                                       @NonNull ImageView secondCircle,
                                       @NonNull LinearLayout termsHolder,
                                       @NonNull FrameLayout textToAudio,
                                       @NonNull ImageView thirdCircle,
                                       @NonNull TextView tvAboutLifeTime,
                                       @NonNull TextView tvAboutMonthly,
                                       @NonNull TextView tvAboutYearly,
                                       @NonNull TextView tvBottomTermsOfServices,
                                       @NonNull ConstraintLayout tvCancelAnytime,
                                       @NonNull TextView tvLifeTimePrice,
                                       @NonNull TextView tvLifeTimePurchase,
                                       @NonNull TextView tvMonthlyPrice,
                                       @NonNull TextView tvPayNothingNow,
                                       @NonNull TextView tvPerMonth,
                                       @NonNull TextView tvSecure,
                                       @NonNull TextView tvTitleLifeTime,
                                       @NonNull TextView tvTitleMonthly,
                                       @NonNull TextView tvTitleYearly,
                                       @NonNull TextView tvYearlyPrice,
                                       @NonNull TextView tvYearlyTrial,
                                       @NonNull TextView unlockAll,
                                       @NonNull ViewPager2 viewPager,
                                       @NonNull FrameLayout voiceChanger,
                                       @NonNull FrameLayout voiceControl,
                                       @NonNull View vwBtmLineLifeTime,
                                       @NonNull View vwBtmLineMonthly,
                                       @NonNull View vwBtmLineYearly) {
        // Each assignment pairs one parameter with the field of the same name; adding a view to
        // the layout means adding a field, a parameter, an assignment and a lookup in bind, all in
        // matching positions.
        this.rootView = rootView;
        this.MonthlyTrial = MonthlyTrial;
        this.RatingView = RatingView;
        this.btn3DayTrail = btn3DayTrail;
        this.buttonDone = buttonDone;
        this.conMonthTvDes = conMonthTvDes;
        this.constView = constView;
        this.firstCircle = firstCircle;
        this.fourthCircle = fourthCircle;
        this.frameLayout4 = frameLayout4;
        this.imageContainer = imageContainer;
        this.ivClose = ivClose;
        this.ivLifeTimeIcon = ivLifeTimeIcon;
        this.ivMonthlyIcon = ivMonthlyIcon;
        this.ivSecure = ivSecure;
        this.ivYearlyIcon = ivYearlyIcon;
        this.llCenterOption = llCenterOption;
        this.llLifeTime = llLifeTime;
        this.llMonthly = llMonthly;
        this.llYearly = llYearly;
        this.mainContainer = mainContainer;
        this.privacyPolicy = privacyPolicy;
        this.progressHolder = progressHolder;
        this.robot = robot;
        this.secondCircle = secondCircle;
        this.termsHolder = termsHolder;
        this.textToAudio = textToAudio;
        this.thirdCircle = thirdCircle;
        this.tvAboutLifeTime = tvAboutLifeTime;
        this.tvAboutMonthly = tvAboutMonthly;
        this.tvAboutYearly = tvAboutYearly;
        this.tvBottomTermsOfServices = tvBottomTermsOfServices;
        this.tvCancelAnytime = tvCancelAnytime;
        this.tvLifeTimePrice = tvLifeTimePrice;
        this.tvLifeTimePurchase = tvLifeTimePurchase;
        this.tvMonthlyPrice = tvMonthlyPrice;
        this.tvPayNothingNow = tvPayNothingNow;
        this.tvPerMonth = tvPerMonth;
        this.tvSecure = tvSecure;
        this.tvTitleLifeTime = tvTitleLifeTime;
        this.tvTitleMonthly = tvTitleMonthly;
        this.tvTitleYearly = tvTitleYearly;
        this.tvYearlyPrice = tvYearlyPrice;
        this.tvYearlyTrial = tvYearlyTrial;
        this.unlockAll = unlockAll;
        this.viewPager = viewPager;
        this.voiceChanger = voiceChanger;
        this.voiceControl = voiceControl;
        this.vwBtmLineLifeTime = vwBtmLineLifeTime;
        this.vwBtmLineMonthly = vwBtmLineMonthly;
        this.vwBtmLineYearly = vwBtmLineYearly;
    }

    /**
     * Returns the view passed through bind, which is the top view of the inflated layout, not the
     * parent given to inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that passes a null parent and false; with no parent, LayoutInflater has no
     * container to build layout params from, so the root's layout attributes from the XML are not
     * applied and the caller decides how the returned root is placed.
     */
    @NonNull
    public static ActivityNewMorePlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewMorePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when the caller wants attaching, because with
        // true the inflater returns the parent instead of the layout's own root, and bind must
        // receive the layout root. Passing the parent still lets the inflater build layout params
        // that suit it.
        View root = inflater.inflate(R.layout.activity_new_more_plan, parent, false);
        // A true attachToParent needs a non-null parent; with null, addView is called on null and
        // throws before any binding is made.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the root has been attached, so if a view is missing, the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView,
     * not rootView itself; when two descendants share an id, the first one found in that search
     * wins.
     */
    @NonNull
    public static ActivityNewMorePlanBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block; the id it left in "id" names it in the exception below.
        int id;
        missingId: {
            // The id is stored before each lookup so a failure leaves it set. Trace: if the
            // MonthlyTrial view is found but RatingView is not, id holds R.id.RatingView at the
            // break, and the message ends with that resource's name.
            id = R.id.MonthlyTrial;
            // The target type comes from the variable through the generic return, so if a view
            // with this id exists but is not a TextView, a ClassCastException is thrown here
            // instead of the missing-view exception.
            TextView MonthlyTrial = ViewBindings.findChildViewById(rootView, id);
            if (MonthlyTrial == null) {
                break missingId;
            }

            id = R.id.RatingView;
            LinearLayout RatingView = ViewBindings.findChildViewById(rootView, id);
            if (RatingView == null) {
                break missingId;
            }

            // The order of lookups decides which id is reported: with several views missing, only
            // the first in this sequence is named, so reordering changes the message but not
            // whether bind succeeds.
            id = R.id.btn_3Day_trail;
            TextView btn3DayTrail = ViewBindings.findChildViewById(rootView, id);
            if (btn3DayTrail == null) {
                break missingId;
            }

            id = R.id.buttonDone;
            FrameLayout buttonDone = ViewBindings.findChildViewById(rootView, id);
            if (buttonDone == null) {
                break missingId;
            }

            id = R.id.con_month_tv_des;
            TextView conMonthTvDes = ViewBindings.findChildViewById(rootView, id);
            if (conMonthTvDes == null) {
                break missingId;
            }

            id = R.id.const_view;
            ConstraintLayout constView = ViewBindings.findChildViewById(rootView, id);
            if (constView == null) {
                break missingId;
            }

            // The four circle ImageViews are looked up separately and none is optional; a layout
            // lacking any one of them makes bind throw.
            id = R.id.firstCircle;
            ImageView firstCircle = ViewBindings.findChildViewById(rootView, id);
            if (firstCircle == null) {
                break missingId;
            }

            id = R.id.fourthCircle;
            ImageView fourthCircle = ViewBindings.findChildViewById(rootView, id);
            if (fourthCircle == null) {
                break missingId;
            }

            id = R.id.frameLayout4;
            FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout4 == null) {
                break missingId;
            }

            id = R.id.imageContainer;
            ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivLifeTimeIcon;
            ImageView ivLifeTimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLifeTimeIcon == null) {
                break missingId;
            }

            id = R.id.ivMonthlyIcon;
            ImageView ivMonthlyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMonthlyIcon == null) {
                break missingId;
            }

            id = R.id.ivSecure;
            ImageView ivSecure = ViewBindings.findChildViewById(rootView, id);
            if (ivSecure == null) {
                break missingId;
            }

            id = R.id.ivYearlyIcon;
            ImageView ivYearlyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivYearlyIcon == null) {
                break missingId;
            }

            id = R.id.llCenterOption;
            LinearLayout llCenterOption = ViewBindings.findChildViewById(rootView, id);
            if (llCenterOption == null) {
                break missingId;
            }

            // These three are requested as ConstraintLayout; the requested type must match the
            // class the layout creates for each id, or the assignment fails with a
            // ClassCastException.
            id = R.id.llLifeTime;
            ConstraintLayout llLifeTime = ViewBindings.findChildViewById(rootView, id);
            if (llLifeTime == null) {
                break missingId;
            }

            id = R.id.llMonthly;
            ConstraintLayout llMonthly = ViewBindings.findChildViewById(rootView, id);
            if (llMonthly == null) {
                break missingId;
            }

            id = R.id.llYearly;
            ConstraintLayout llYearly = ViewBindings.findChildViewById(rootView, id);
            if (llYearly == null) {
                break missingId;
            }

            // The root is taken directly rather than searched for, since findChildViewById only
            // looks below rootView. This cast does not set id, so a root that is not a
            // ConstraintLayout ends bind with a ClassCastException after the lookups above have
            // already run.
            ConstraintLayout mainContainer = (ConstraintLayout) rootView;

            id = R.id.privacyPolicy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.progressHolder;
            LinearLayout progressHolder = ViewBindings.findChildViewById(rootView, id);
            if (progressHolder == null) {
                break missingId;
            }

            id = R.id.robot;
            FrameLayout robot = ViewBindings.findChildViewById(rootView, id);
            if (robot == null) {
                break missingId;
            }

            id = R.id.secondCircle;
            ImageView secondCircle = ViewBindings.findChildViewById(rootView, id);
            if (secondCircle == null) {
                break missingId;
            }

            id = R.id.termsHolder;
            LinearLayout termsHolder = ViewBindings.findChildViewById(rootView, id);
            if (termsHolder == null) {
                break missingId;
            }

            id = R.id.textToAudio;
            FrameLayout textToAudio = ViewBindings.findChildViewById(rootView, id);
            if (textToAudio == null) {
                break missingId;
            }

            id = R.id.thirdCircle;
            ImageView thirdCircle = ViewBindings.findChildViewById(rootView, id);
            if (thirdCircle == null) {
                break missingId;
            }

            id = R.id.tvAboutLifeTime;
            TextView tvAboutLifeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutLifeTime == null) {
                break missingId;
            }

            id = R.id.tvAboutMonthly;
            TextView tvAboutMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutMonthly == null) {
                break missingId;
            }

            id = R.id.tvAboutYearly;
            TextView tvAboutYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutYearly == null) {
                break missingId;
            }

            id = R.id.tvBottomTermsOfServices;
            TextView tvBottomTermsOfServices = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTermsOfServices == null) {
                break missingId;
            }

            id = R.id.tv_cancel_anytime;
            ConstraintLayout tvCancelAnytime = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelAnytime == null) {
                break missingId;
            }

            id = R.id.tvLifeTimePrice;
            TextView tvLifeTimePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLifeTimePrice == null) {
                break missingId;
            }

            id = R.id.tvLifeTimePurchase;
            TextView tvLifeTimePurchase = ViewBindings.findChildViewById(rootView, id);
            if (tvLifeTimePurchase == null) {
                break missingId;
            }

            id = R.id.tvMonthlyPrice;
            TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthlyPrice == null) {
                break missingId;
            }

            id = R.id.tvPayNothingNow;
            TextView tvPayNothingNow = ViewBindings.findChildViewById(rootView, id);
            if (tvPayNothingNow == null) {
                break missingId;
            }

            id = R.id.tvPerMonth;
            TextView tvPerMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvPerMonth == null) {
                break missingId;
            }

            id = R.id.tvSecure;
            TextView tvSecure = ViewBindings.findChildViewById(rootView, id);
            if (tvSecure == null) {
                break missingId;
            }

            id = R.id.tvTitleLifeTime;
            TextView tvTitleLifeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLifeTime == null) {
                break missingId;
            }

            id = R.id.tvTitleMonthly;
            TextView tvTitleMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMonthly == null) {
                break missingId;
            }

            id = R.id.tvTitleYearly;
            TextView tvTitleYearly = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleYearly == null) {
                break missingId;
            }

            id = R.id.tvYearlyPrice;
            TextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvYearlyPrice == null) {
                break missingId;
            }

            id = R.id.tvYearlyTrial;
            TextView tvYearlyTrial = ViewBindings.findChildViewById(rootView, id);
            if (tvYearlyTrial == null) {
                break missingId;
            }

            id = R.id.unlockAll;
            TextView unlockAll = ViewBindings.findChildViewById(rootView, id);
            if (unlockAll == null) {
                break missingId;
            }

            // The pager is only found here and no adapter is attached, so it shows no pages until
            // the caller sets one.
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.voiceChanger;
            FrameLayout voiceChanger = ViewBindings.findChildViewById(rootView, id);
            if (voiceChanger == null) {
                break missingId;
            }

            id = R.id.voiceControl;
            FrameLayout voiceControl = ViewBindings.findChildViewById(rootView, id);
            if (voiceControl == null) {
                break missingId;
            }

            id = R.id.vwBtmLineLifeTime;
            View vwBtmLineLifeTime = ViewBindings.findChildViewById(rootView, id);
            if (vwBtmLineLifeTime == null) {
                break missingId;
            }

            id = R.id.vwBtmLineMonthly;
            View vwBtmLineMonthly = ViewBindings.findChildViewById(rootView, id);
            if (vwBtmLineMonthly == null) {
                break missingId;
            }

            // Last required lookup; reaching the return below means all 49 id lookups succeeded.
            id = R.id.vwBtmLineYearly;
            View vwBtmLineYearly = ViewBindings.findChildViewById(rootView, id);
            if (vwBtmLineYearly == null) {
                break missingId;
            }

            // The root is cast again and passed as rootView, while mainContainer carries the same
            // reference, so both fields name one object.
            return new ActivityNewMorePlanBinding((ConstraintLayout) rootView, MonthlyTrial,
                    RatingView, btn3DayTrail, buttonDone, conMonthTvDes, constView, firstCircle,
                    fourthCircle, frameLayout4, imageContainer, ivClose, ivLifeTimeIcon,
                    ivMonthlyIcon, ivSecure, ivYearlyIcon, llCenterOption, llLifeTime, llMonthly,
                    llYearly, mainContainer, privacyPolicy, progressHolder, robot, secondCircle,
                    termsHolder, textToAudio, thirdCircle, tvAboutLifeTime, tvAboutMonthly,
                    tvAboutYearly, tvBottomTermsOfServices, tvCancelAnytime, tvLifeTimePrice,
                    tvLifeTimePurchase, tvMonthlyPrice, tvPayNothingNow, tvPerMonth, tvSecure,
                    tvTitleLifeTime, tvTitleMonthly, tvTitleYearly, tvYearlyPrice, tvYearlyTrial,
                    unlockAll, viewPager, voiceChanger, voiceControl, vwBtmLineLifeTime,
                    vwBtmLineMonthly, vwBtmLineYearly);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable; it reads from rootView's resources, so if the id is not found there
        // it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull promise on bind: callers receive either a complete binding
        // or this exception, never null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
