/*
 * Binds a UserInfoActivity's views to its fields and sends clicks on six of them (back, portrait
 * row, nickname row, sex row, age row and address row) to the activity's onViewClicked. The
 * constructor finds each view by id under the source view, casts it to the field's type and stores
 * it on the target. For each clickable view it also keeps the view in a private field, so unbind
 * can detach the listener later. unbind clears every field it set and may run only once, because
 * it empties target first and a second call throws.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsarix.zkzntravelapp.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: non-null from construction until unbind, and null
   * afterwards.
   */
  private UserInfoActivity target;

  /**
   * Kept only so unbind can remove the listener from the back view; each view field below does the
   * same for one of the other clickable rows.
   */
  private View view7f09011c;

  private View view7f090200;

  private View view7f09019c;

  private View view7f090163;

  private View view7f090171;

  private View view7f09002a;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's layout can be
   * found; the content view must already be set or the required lookups fail.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the description string in its message, when the id is absent,
    // so a layout without this view fails at bind time rather than with a later null access.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view7f09011c = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, which keeps a double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are found and cast in one call, and no reference to them is kept
    // here.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'portrait'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_portrait, "field 'rlUserPortrait' and method 'onViewClicked'");
    target.rlUserPortrait = Utils.castView(view, R.id.rl_user_portrait, "field 'rlUserPortrait'", RelativeLayout.class);
    view7f090200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_nick, "field 'rlUserNick' and method 'onViewClicked'");
    target.rlUserNick = Utils.castView(view, R.id.rl_user_nick, "field 'rlUserNick'", RelativeLayout.class);
    view7f09019c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvIsRealName = Utils.findRequiredViewAsType(source, R.id.tvIsRealName, "field 'tvIsRealName'", TextView.class);
    target.rlUserName = Utils.findRequiredViewAsType(source, R.id.rl_user_name, "field 'rlUserName'", RelativeLayout.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    // All six listeners call the same onViewClicked, so that method has to tell the rows apart by
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.rl_user_sex, "field 'rlUserSex' and method 'onViewClicked'");
    target.rlUserSex = Utils.castView(view, R.id.rl_user_sex, "field 'rlUserSex'", RelativeLayout.class);
    view7f090171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_age, "field 'rlUserAge' and method 'onViewClicked'");
    target.rlUserAge = Utils.castView(view, R.id.rl_user_age, "field 'rlUserAge'", RelativeLayout.class);
    view7f090163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.rlUserPhone = Utils.findRequiredViewAsType(source, R.id.rl_user_phone, "field 'rlUserPhone'", RelativeLayout.class);
    target.llUserAge = Utils.findRequiredViewAsType(source, R.id.ll_user_age, "field 'llUserAge'", LinearLayout.class);
    target.llUserPhone = Utils.findRequiredViewAsType(source, R.id.ll_user_phone, "field 'llUserPhone'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    view7f09002a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind throw here instead of nulling
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor filled, so the activity no longer holds its views after
    // unbinding.
    target.back = null;
    target.titleName = null;
    target.portrait = null;
    target.rlUserPortrait = null;
    target.tvNickName = null;
    target.rlUserNick = null;
    target.tvName = null;
    target.tvIsRealName = null;
    target.rlUserName = null;
    target.tvSex = null;
    target.rlUserSex = null;
    target.tvAge = null;
    target.rlUserAge = null;
    target.tvPhone = null;
    target.rlUserPhone = null;
    target.llUserAge = null;
    target.llUserPhone = null;
    target.tvAddress = null;
    target.rlAddress = null;

    // Each anonymous listener captures the target, so removing it from the view cuts that
    // reference; the field is then nulled so this binding drops the view as well.
    view7f09011c.setOnClickListener(null);
    view7f09011c = null;
    view7f090200.setOnClickListener(null);
    view7f090200 = null;
    view7f09019c.setOnClickListener(null);
    view7f09019c = null;
    view7f090171.setOnClickListener(null);
    view7f090171 = null;
    view7f090163.setOnClickListener(null);
    view7f090163 = null;
    view7f09002a.setOnClickListener(null);
    view7f09002a = null;
  }
}
