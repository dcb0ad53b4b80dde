/*
 * View binding for the balance layout, with a LinearLayout root and seventeen required child
 * views: text views, icons, two ConstraintLayout containers, a banner, a button, a
 * SwipeRefreshLayout and a Toolbar. inflate creates the tree and hands it to bind. bind looks up
 * each id in alphabetical order and builds the binding only after all seventeen are found. The
 * first lookup that returns null ends the search and raises NullPointerException naming that id,
 * so callers can use every field without null checks.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.BannerView;
import com.zenlera.mobile.domru.ui.views.LoadingTextView;
import com.zenlera.mobile.domru.ui.views.SkeletonButton;

/**
 * Binds the views of R.layout.fragment_balance.
 */
public final class FragmentBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTop;

  /**
   * Eight fields share the LoadingTextView type (balance, balanceTitle, cardDesc, cardText,
   * promisedPayDesc, promisedPayText, recSum). bind tells them apart only by id, so two ids
   * swapped in the layout would pass unnoticed.
   */
  @NonNull
  public final LoadingTextView balance;

  @NonNull
  public final LoadingTextView balanceTitle;

  @NonNull
  public final BannerView banner;

  /**
   * card and promisedPayment are both ConstraintLayouts. Each is fetched by its own id, not by
   * position, so the icon and text views inside them are found the same way anywhere under the
   * root.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final LoadingTextView cardDesc;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final LoadingTextView cardText;

  @NonNull
  public final SkeletonButton pay;

  @NonNull
  public final LoadingTextView promisedPayDesc;

  @NonNull
  public final ImageView promisedPayIcon;

  @NonNull
  public final LoadingTextView promisedPayText;

  @NonNull
  public final ConstraintLayout promisedPayment;

  @NonNull
  public final LoadingTextView recSum;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get a binding is through bind, which passes views it has already
   * checked for null. The argument order follows the alphabetical lookup order, not the layout's
   * order.
   */
  private FragmentBalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView alertTop,
      @NonNull LoadingTextView balance, @NonNull LoadingTextView balanceTitle,
      @NonNull BannerView banner, @NonNull ConstraintLayout card, @NonNull LoadingTextView cardDesc,
      @NonNull ImageView cardIcon, @NonNull LoadingTextView cardText, @NonNull SkeletonButton pay,
      @NonNull LoadingTextView promisedPayDesc, @NonNull ImageView promisedPayIcon,
      @NonNull LoadingTextView promisedPayText, @NonNull ConstraintLayout promisedPayment,
      @NonNull LoadingTextView recSum, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.alertTop = alertTop;
    this.balance = balance;
    this.balanceTitle = balanceTitle;
    this.banner = banner;
    this.card = card;
    this.cardDesc = cardDesc;
    this.cardIcon = cardIcon;
    this.cardText = cardText;
    this.pay = pay;
    this.promisedPayDesc = promisedPayDesc;
    this.promisedPayIcon = promisedPayIcon;
    this.promisedPayText = promisedPayText;
    this.promisedPayment = promisedPayment;
    this.recSum = recSum;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told attachToParent false so parent only shapes the layout params. The
    // explicit addView below attaches the tree when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so a break leaves it at the failing view. For example,
    // if alertTop through cardDesc are all found but cardIcon is not, the break happens there with
    // id = R.id.cardIcon. The message then ends in ":id/cardIcon", and the eight later lookups are
    // skipped.
    missingId: {
      id = R.id.alertTop;
      TextView alertTop = rootView.findViewById(id);
      if (alertTop == null) {
        break missingId;
      }

      id = R.id.balance;
      LoadingTextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balanceTitle;
      LoadingTextView balanceTitle = rootView.findViewById(id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardDesc;
      LoadingTextView cardDesc = rootView.findViewById(id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardText;
      LoadingTextView cardText = rootView.findViewById(id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.pay;
      SkeletonButton pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.promisedPayDesc;
      LoadingTextView promisedPayDesc = rootView.findViewById(id);
      if (promisedPayDesc == null) {
        break missingId;
      }

      id = R.id.promisedPayIcon;
      ImageView promisedPayIcon = rootView.findViewById(id);
      if (promisedPayIcon == null) {
        break missingId;
      }

      id = R.id.promisedPayText;
      LoadingTextView promisedPayText = rootView.findViewById(id);
      if (promisedPayText == null) {
        break missingId;
      }

      id = R.id.promisedPayment;
      ConstraintLayout promisedPayment = rootView.findViewById(id);
      if (promisedPayment == null) {
        break missingId;
      }

      id = R.id.recSum;
      LoadingTextView recSum = rootView.findViewById(id);
      if (recSum == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. Casting rootView to
      // LinearLayout throws ClassCastException for any other root type.
      return new FragmentBalanceBinding((LinearLayout) rootView, alertTop, balance, balanceTitle,
          banner, card, cardDesc, cardIcon, cardText, pay, promisedPayDesc, promisedPayIcon,
          promisedPayText, promisedPayment, recSum, swipeRefresh, toolbar, tvTitle);
    }
    // getResourceName maps the int id to its "package:type/name" string so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
