/*
 * Turns an inflated view tree into one object whose final fields point at its named children, so a
 * screen can reach each child without repeated id lookups. Both inflate overloads build the tree
 * from R.layout.fragment_my_performance and pass its root to bind. bind is the only place the
 * private constructor is called. It looks up every required child by id in a fixed order and
 * builds the binding only when all of them are found. When a lookup comes back null, bind throws a
 * NullPointerException naming the first missing id, so a binding never holds a null field.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obvodor.obvodor.R;
import com.obvodor.weheallib.ui.views.DashedArrowLineView;

/**
 * Holds the root plus 24 child views, all final and set once in the constructor; instances only
 * reference views that belong to the tree, and do not create or own any.
 */
public final class FragmentMyPerformanceBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which hands back the whole tree, for example to
     * add it to a container or to return it as a fragment's view.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field is the child found under the matching R.id in bind. The declared type here
     * must match the class used for that id in the layout, since bind assigns the looked-up view
     * straight to this type.
     */
    @NonNull
    public final LinearLayoutCompat currentLevelDetailsLayout;

    @NonNull
    public final AppCompatTextView currentLevelNameTv;

    @NonNull
    public final AppCompatTextView currentLevelNewUserFeeTv;

    @NonNull
    public final AppCompatTextView currentLevelOldUserAvgTv;

    @NonNull
    public final AppCompatImageView currentLevelUserImageView;

    @NonNull
    public final LinearLayoutCompat currentOldUserAvgMinLl;

    @NonNull
    public final AppCompatTextView currentProgressInMin;

    @NonNull
    public final LinearLayoutCompat currentProgressLayout;

    @NonNull
    public final ConstraintLayout levelsHiderLl;

    @NonNull
    public final TableLayout levelsTableLayout;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final LinearLayoutCompat nextLevelDetailsLayout;

    @NonNull
    public final AppCompatTextView nextLevelNameTv;

    @NonNull
    public final AppCompatTextView nextLevelNewUserFeeTv;

    @NonNull
    public final AppCompatTextView nextLevelOldUserAvgTv;

    @NonNull
    public final AppCompatTextView oldUserAverageTv;

    @NonNull
    public final ConstraintLayout progressContainer;

    /**
     * Typed as DashedArrowLineView, so the layout must declare exactly that view class (or a
     * subclass) for progress_view, or bind fails on the assignment rather than on its null check.
     */
    @NonNull
    public final DashedArrowLineView progressView;

    @NonNull
    public final AppCompatImageView showAndHideLevelsIv;

    @NonNull
    public final LinearLayoutCompat starLevelDetailsLayout;

    @NonNull
    public final AppCompatTextView starLevelOldUserAvgTv;

    @NonNull
    public final AppCompatImageView starLevelUserImageView;

    @NonNull
    public final AppCompatTextView starOldUserAverageTv;

    @NonNull
    public final LinearLayoutCompat starPerformerLayout;

    /**
     * Private so that instances come only out of bind, which has already checked every argument
     * against null; the constructor itself just stores the references without checking them.
     */
    private FragmentMyPerformanceBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayoutCompat currentLevelDetailsLayout,
            @NonNull AppCompatTextView currentLevelNameTv,
            @NonNull AppCompatTextView currentLevelNewUserFeeTv,
            @NonNull AppCompatTextView currentLevelOldUserAvgTv,
            @NonNull AppCompatImageView currentLevelUserImageView,
            @NonNull LinearLayoutCompat currentOldUserAvgMinLl,
            @NonNull AppCompatTextView currentProgressInMin,
            @NonNull LinearLayoutCompat currentProgressLayout,
            @NonNull ConstraintLayout levelsHiderLl, @NonNull TableLayout levelsTableLayout,
            @NonNull LottieAnimationView lottieAnimationView,
            @NonNull LinearLayoutCompat nextLevelDetailsLayout,
            @NonNull AppCompatTextView nextLevelNameTv,
            @NonNull AppCompatTextView nextLevelNewUserFeeTv,
            @NonNull AppCompatTextView nextLevelOldUserAvgTv,
            @NonNull AppCompatTextView oldUserAverageTv,
            @NonNull ConstraintLayout progressContainer, @NonNull DashedArrowLineView progressView,
            @NonNull AppCompatImageView showAndHideLevelsIv,
            @NonNull LinearLayoutCompat starLevelDetailsLayout,
            @NonNull AppCompatTextView starLevelOldUserAvgTv,
            @NonNull AppCompatImageView starLevelUserImageView,
            @NonNull AppCompatTextView starOldUserAverageTv,
            @NonNull LinearLayoutCompat starPerformerLayout) {
        this.rootView = rootView;
        this.currentLevelDetailsLayout = currentLevelDetailsLayout;
        this.currentLevelNameTv = currentLevelNameTv;
        this.currentLevelNewUserFeeTv = currentLevelNewUserFeeTv;
        this.currentLevelOldUserAvgTv = currentLevelOldUserAvgTv;
        this.currentLevelUserImageView = currentLevelUserImageView;
        this.currentOldUserAvgMinLl = currentOldUserAvgMinLl;
        this.currentProgressInMin = currentProgressInMin;
        this.currentProgressLayout = currentProgressLayout;
        this.levelsHiderLl = levelsHiderLl;
        this.levelsTableLayout = levelsTableLayout;
        this.lottieAnimationView = lottieAnimationView;
        this.nextLevelDetailsLayout = nextLevelDetailsLayout;
        this.nextLevelNameTv = nextLevelNameTv;
        this.nextLevelNewUserFeeTv = nextLevelNewUserFeeTv;
        this.nextLevelOldUserAvgTv = nextLevelOldUserAvgTv;
        this.oldUserAverageTv = oldUserAverageTv;
        this.progressContainer = progressContainer;
        this.progressView = progressView;
        this.showAndHideLevelsIv = showAndHideLevelsIv;
        this.starLevelDetailsLayout = starLevelDetailsLayout;
        this.starLevelOldUserAvgTv = starLevelOldUserAvgTv;
        this.starLevelUserImageView = starLevelUserImageView;
        this.starOldUserAverageTv = starOldUserAverageTv;
        this.starPerformerLayout = starPerformerLayout;
    }

    /**
     * Returns the root passed to bind, narrowed to FrameLayout; the narrower return type still
     * satisfies ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to generate layout params from, so the root's own
     * layout_* attributes are dropped and the tree stays detached until the caller adds getRoot()
     * somewhere.
     */
    @NonNull
    public static FragmentMyPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent reaches the inflater only so the root gets layout params built from it. The inflater
     * call always passes false for attaching, and attaching is done by hand below, so bind sees
     * the same root either way.
     */
    @NonNull
    public static FragmentMyPerformanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_performance, parent, false);
        // parent is marked @Nullable yet dereferenced here, so a call with attachToParent true
        // needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is given the layout's own root, not parent, so lookups start inside this layout
        // even after it has been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds every required id, such as a root inflated elsewhere;
     * nothing is inflated or created here, only looked up.
     */
    @NonNull
    public static FragmentMyPerformanceBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // The labeled block lets each failed lookup jump past the return straight to the throw
        // below, with id still holding the id that failed. The block ends in a return, so control
        // reaches the throw only through a break.
        missingId: {
            // Lookups run in field order and stop at the first miss. Example: if
            // current_level_name_tv and levels_table_layout are both absent, the message names
            // current_level_name_tv and later ids are never searched.
            id = R.id.current_level_details_layout;
            // findChildViewById looks the id up under rootView and returns it as the declared
            // type; a view with this id but an unrelated class fails with ClassCastException here,
            // not through the null branch.
            LinearLayoutCompat currentLevelDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (currentLevelDetailsLayout == null) {
                break missingId;
            }

            id = R.id.current_level_name_tv;
            AppCompatTextView currentLevelNameTv = ViewBindings.findChildViewById(rootView, id);
            if (currentLevelNameTv == null) {
                break missingId;
            }

            id = R.id.current_level_new_user_fee_tv;
            AppCompatTextView currentLevelNewUserFeeTv = ViewBindings.findChildViewById(rootView, id);
            if (currentLevelNewUserFeeTv == null) {
                break missingId;
            }

            id = R.id.current_level_old_user_avg_tv;
            AppCompatTextView currentLevelOldUserAvgTv = ViewBindings.findChildViewById(rootView, id);
            if (currentLevelOldUserAvgTv == null) {
                break missingId;
            }

            id = R.id.current_level_user_image_view;
            AppCompatImageView currentLevelUserImageView = ViewBindings.findChildViewById(rootView, id);
            if (currentLevelUserImageView == null) {
                break missingId;
            }

            id = R.id.current_old_user_avg_min_ll;
            LinearLayoutCompat currentOldUserAvgMinLl = ViewBindings.findChildViewById(rootView, id);
            if (currentOldUserAvgMinLl == null) {
                break missingId;
            }

            id = R.id.current_progress_in_min;
            AppCompatTextView currentProgressInMin = ViewBindings.findChildViewById(rootView, id);
            if (currentProgressInMin == null) {
                break missingId;
            }

            id = R.id.current_progress_layout;
            LinearLayoutCompat currentProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (currentProgressLayout == null) {
                break missingId;
            }

            id = R.id.levels_hider_ll;
            ConstraintLayout levelsHiderLl = ViewBindings.findChildViewById(rootView, id);
            if (levelsHiderLl == null) {
                break missingId;
            }

            id = R.id.levels_table_layout;
            TableLayout levelsTableLayout = ViewBindings.findChildViewById(rootView, id);
            if (levelsTableLayout == null) {
                break missingId;
            }

            id = R.id.lottie_animation_view;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.next_level_details_layout;
            LinearLayoutCompat nextLevelDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (nextLevelDetailsLayout == null) {
                break missingId;
            }

            id = R.id.next_level_name_tv;
            AppCompatTextView nextLevelNameTv = ViewBindings.findChildViewById(rootView, id);
            if (nextLevelNameTv == null) {
                break missingId;
            }

            id = R.id.next_level_new_user_fee_tv;
            AppCompatTextView nextLevelNewUserFeeTv = ViewBindings.findChildViewById(rootView, id);
            if (nextLevelNewUserFeeTv == null) {
                break missingId;
            }

            id = R.id.next_level_old_user_avg_tv;
            AppCompatTextView nextLevelOldUserAvgTv = ViewBindings.findChildViewById(rootView, id);
            if (nextLevelOldUserAvgTv == null) {
                break missingId;
            }

            id = R.id.old_user_average_tv;
            AppCompatTextView oldUserAverageTv = ViewBindings.findChildViewById(rootView, id);
            if (oldUserAverageTv == null) {
                break missingId;
            }

            id = R.id.progress_container;
            ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.progress_view;
            DashedArrowLineView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.show_and_hide_levels_iv;
            AppCompatImageView showAndHideLevelsIv = ViewBindings.findChildViewById(rootView, id);
            if (showAndHideLevelsIv == null) {
                break missingId;
            }

            id = R.id.star_level_details_layout;
            LinearLayoutCompat starLevelDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (starLevelDetailsLayout == null) {
                break missingId;
            }

            id = R.id.star_level_old_user_avg_tv;
            AppCompatTextView starLevelOldUserAvgTv = ViewBindings.findChildViewById(rootView, id);
            if (starLevelOldUserAvgTv == null) {
                break missingId;
            }

            id = R.id.star_level_user_image_view;
            AppCompatImageView starLevelUserImageView = ViewBindings.findChildViewById(rootView, id);
            if (starLevelUserImageView == null) {
                break missingId;
            }

            id = R.id.star_old_user_average_tv;
            AppCompatTextView starOldUserAverageTv = ViewBindings.findChildViewById(rootView, id);
            if (starOldUserAverageTv == null) {
                break missingId;
            }

            id = R.id.star_performer_layout;
            LinearLayoutCompat starPerformerLayout = ViewBindings.findChildViewById(rootView, id);
            if (starPerformerLayout == null) {
                break missingId;
            }

            // The root cast is checked only now, after all 24 lookups succeeded; a layout whose
            // root is not a FrameLayout throws ClassCastException at this point.
            return new FragmentMyPerformanceBinding((FrameLayout) rootView, currentLevelDetailsLayout,
                    currentLevelNameTv, currentLevelNewUserFeeTv, currentLevelOldUserAvgTv,
                    currentLevelUserImageView, currentOldUserAvgMinLl, currentProgressInMin,
                    currentProgressLayout, levelsHiderLl, levelsTableLayout, lottieAnimationView,
                    nextLevelDetailsLayout, nextLevelNameTv, nextLevelNewUserFeeTv,
                    nextLevelOldUserAvgTv, oldUserAverageTv, progressContainer, progressView,
                    showAndHideLevelsIv, starLevelDetailsLayout, starLevelOldUserAvgTv,
                    starLevelUserImageView, starOldUserAverageTv, starPerformerLayout);
        }
        // getResourceName turns the int id into a readable package:type/name string for the
        // message, and throws Resources.NotFoundException instead if rootView's resources do not
        // know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers get either a complete binding or an
        // exception, never a partly filled one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
