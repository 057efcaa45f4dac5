/*
 * Binds the fragment_updated_terms_dialog layout to a ConstraintLayout root plus six named
 * children, among them a ScrollView, an edit text and a button. inflate builds the tree and calls
 * bind. bind looks up each child by ID, builds the binding only if all six are present, and
 * otherwise throws with the name of the first missing one. Callers read and change the views
 * through the public final fields.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

/**
 * One instance per inflated tree. Its fields never change after construction, so they stay valid
 * as long as that tree is in use.
 */
public final class FragmentUpdatedTermsDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView headerTv;

    /**
     * Typed as AppCompatEditText, so callers can read what was typed through its text methods.
     */
    @NonNull
    public final AppCompatEditText inputField;

    /**
     * A ScrollView found under R.id.main_frame. Views nested inside it are still found, because
     * the lookups below search at every depth beneath the root.
     */
    @NonNull
    public final ScrollView mainFrame;

    @NonNull
    public final AppCompatTextView pleaseReadTerms;

    @NonNull
    public final AppCompatButton submitBt;

    @NonNull
    public final AppCompatTextView termsString;

    /**
     * Invoked only by bind once every lookup has succeeded.
     */
    private FragmentUpdatedTermsDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView headerTv, @NonNull AppCompatEditText inputField,
            @NonNull ScrollView mainFrame, @NonNull AppCompatTextView pleaseReadTerms,
            @NonNull AppCompatButton submitBt, @NonNull AppCompatTextView termsString) {
        this.rootView = rootView;
        this.headerTv = headerTv;
        this.inputField = inputField;
        this.mainFrame = mainFrame;
        this.pleaseReadTerms = pleaseReadTerms;
        this.submitBt = submitBt;
        this.termsString = termsString;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpdatedTermsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpdatedTermsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_updated_terms_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind comes after the attach step, so a missing view raises its exception after the root
        // is already in parent.
        return bind(root);
    }

    @NonNull
    public static FragmentUpdatedTermsDialogBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id set to the ID not found, skipping the return.
        missingId: {
            id = R.id.header_tv;
            AppCompatTextView headerTv = ViewBindings.findChildViewById(rootView, id);
            if (headerTv == null) {
                break missingId;
            }

            id = R.id.input_field;
            AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.main_frame;
            ScrollView mainFrame = ViewBindings.findChildViewById(rootView, id);
            if (mainFrame == null) {
                break missingId;
            }

            id = R.id.please_read_terms;
            AppCompatTextView pleaseReadTerms = ViewBindings.findChildViewById(rootView, id);
            if (pleaseReadTerms == null) {
                break missingId;
            }

            id = R.id.submit_bt;
            AppCompatButton submitBt = ViewBindings.findChildViewById(rootView, id);
            if (submitBt == null) {
                break missingId;
            }

            id = R.id.terms_string;
            AppCompatTextView termsString = ViewBindings.findChildViewById(rootView, id);
            if (termsString == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the view given to bind is not a
            // ConstraintLayout.
            return new FragmentUpdatedTermsDialogBinding((ConstraintLayout) rootView, headerTv,
                    inputField, mainFrame, pleaseReadTerms, submitBt, termsString);
        }
        // Builds the message from the resource name of id, so the failure reads as a named
        // resource rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
