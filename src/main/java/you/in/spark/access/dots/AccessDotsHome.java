/*
 * Runs the home screen: it shows animated camera and mic dot previews, keeps an accessibility
 * switch in step with whether Engine is actually enabled, and drives in-app donations. Toggling
 * the switch only opens the system accessibility settings; onResume later compares the switch with
 * the real service state and corrects it. Purchase checks flow from the billing client's purchase
 * list through handlePurchase and the d callback. When these checks find a mismatch or no matching
 * purchase, the account picker is reopened or Engine.executeAsync(billingViewModel) is called.
 * purchaseState is the shared record that these paths update and hand to persistPurchaseState.
 */
package you.in.spark.access.dots;

import a.b.k.e;
import a.u.t;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import b.a.a.a.d;
import b.a.a.a.f;
import b.a.a.a.g;
import b.a.a.a.j;
import b.a.a.a.k;
import b.a.a.a.l;
import b.a.a.a.m;
import b.a.a.a.n;
import b.a.a.a.r;
import b.a.a.a.u;
import b.a.a.a.v;
import b.a.a.a.w;

import com.access.dots.app.core.BillingViewModel;
import com.access.dots.app.core.DotStyle;
import com.access.dots.app.core.DotsState;
import com.access.dots.app.core.HomeCallbacks;
import com.access.dots.app.core.HomeStateObserver;
import com.access.dots.app.core.SettingsViewModel;
import com.access.dots.app.core.databinding.AccessDotsHomeBinding;
import com.access.dots.app.core.databinding.DialogBinding;
import com.access.dots.app.core.databinding.DonateBinding;
import com.access.dots.app.core.databinding.DotBinding;
import com.access.dots.app.core.databinding.SideBinding;

import com.android.billingclient.api.ProxyBillingActivity;
import com.bubalex88.dialog.dlg;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.chip.ChipGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public class AccessDotsHome  extends e implements HomeCallbacks, CompoundButton.OnCheckedChangeListener, v
{
    /**
     * Product IDs requested together in showDonationDialog. The list is unmodifiable, so the query
     * copies it into a fresh ArrayList.
     */
    public final static List<String> supportDevKeys = Collections.unmodifiableList(Arrays.asList(
            "support_dev_small",
            "support_dev_big",
            "support_dev_large",
            "support_dev_extra_large",
            "support_dev_a_galaxy_large"));

    /**
     * Labels are assigned by price rank after sorting, not by the order of supportDevKeys. There
     * must be at least as many names as returned product details; both arrays hold five.
     */
    public final static String[] donationTierNames = {
            "SMALL",
            "BIG",
            "LARGE",
            "EXTRA LARGE",
            "A GALAXY LARGE"};

    public AccessDotsHomeBinding layoutBinding;
    public DonateBinding donateBinding;
    public b.c.b.b.r.b_2 overlayPrimary;
    public b.c.b.b.r.b_2 overlaySecondary;
    public b.c.b.b.r.b_2 overlayTertiary;
    public b.c.b.b.r.b_2 overlayQuaternary;
    public DotBinding dotBinding;
    public DialogBinding dialogBinding;
    public FrameLayout leftFrame, rightFrame;
    public SideBinding sideBinding;

    public Animation slideUpAnimation;
    public AnimatorSet entranceAnimator;
    public AnimatorSet dismissAnimator;
    public DialogInterface.OnDismissListener dismissListener;

    private BroadcastReceiver launchListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    public CoordinatorLayout coordinatorLayout;
    /**
     * Longest and shortest real display dimensions in pixels. They are filled in onCreate, so they
     * stay the same whatever the current orientation.
     */
    public float screenLongSide;
    public float screenShortSide;
    /**
     * Copy of the first display cutout bounding rectangle. It stays null below Android Q or when
     * the display reports no cutout.
     */
    public Rect cutoutRect;

    /**
     * Set when the switch sends the user to system settings. onResume checks the result only once
     * per trip and then clears this flag.
     */
    public boolean settingsChanged = false;

    /**
     * Pixel size written by updateDotSize: the base dimension plus the extra dp converted to
     * pixels.
     */
    public int dotSize;
    public BillingViewModel billingViewModel;
    /**
     * Purchase record that handlePurchase, setPurchaseFlag and the d callback read and write. It
     * must be non-null before any of those paths run.
     */
    public DotsState purchaseState;
    public d billingClient;
    public DotStyle dotStyle;
    public SettingsViewModel settingsViewModel;

    public AdView adViewTop;
    public AdView adViewBottom;

    public ChipGroup.d tierChipGroup;

    /**
     * Fades the view from 0.2 to full opacity over a fixed 1000 ms. This matches the 1000 ms
     * scale-up in the entrance animation, so both finish together.
     */
    public static ObjectAnimator createAlphaAnimator(View view, Interpolator interpolator)
    {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0.2f, 1f);
        alpha.setDuration(1000);
        alpha.setInterpolator(interpolator);
        return alpha;
    }

    /**
     * Scales X and Y together from start to end. The duration and interpolator set on the
     * AnimatorSet apply to both child animators, so the view keeps its aspect ratio.
     */
    public static AnimatorSet createScaleAnimator(View view, float start,
                                       float end, Interpolator interpolator, long duration)
    {
        AnimatorSet scaleAndAlpha = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, start, end);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, start, end);
        scaleAndAlpha.setDuration(duration);
        scaleAndAlpha.setInterpolator(interpolator);
        scaleAndAlpha.playTogether(scaleX, scaleY);
        return scaleAndAlpha;
    }

    /**
     * Checks the enabled-services setting for this component. The value is a colon-separated list.
     * For example, "p/.A:p/.B" gives two entries, and each is parsed and compared in turn. A null
     * setting, meaning none are enabled, returns false. Entries that cannot be parsed come back
     * null and are skipped.
     */
    public static boolean isAccessibilityEnabled(Context context_,
                                                  Class<?> accClass)
    {
        ComponentName expectedComponentName = new ComponentName(context_,
                accClass);
        String enabledServicesSetting = Settings.Secure.getString(
                context_.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabledServicesSetting == null)
            return false;
        TextUtils.SimpleStringSplitter colonSplitter = new TextUtils.SimpleStringSplitter(
                ':');
        colonSplitter.setString(enabledServicesSetting);
        while (colonSplitter.hasNext()) {
            String componentNameString = colonSplitter.next();
            ComponentName enabledService = ComponentName.unflattenFromString(componentNameString);
            if (enabledService != null && enabledService.equals(expectedComponentName))
                return true;
        }

        return false;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed so the view intent can also be started from a non-activity
     * context, such as an Engine instance. That Engine instance then calls disableSelf after the
     * launch.
     */
    public static void openUriAndExit(Context context, Uri uri)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if(context instanceof Engine)
            ((Engine) context).disableSelf();
    }

    /**
     * Static bridge: the second argument reaches handlePurchase as the account-name argument it
     * compares against purchases.
     */
    static public void callHandlePurchase(AccessDotsHome acc, String packageName, boolean ignoreState)
    {
        acc.handlePurchase(packageName, ignoreState);
    }

    static public void callUpdateDotSize(AccessDotsHome acc, int newSize)
    {
        acc.updateDotSize(newSize);
    }

    /**
     * Each term is truncated to int separately. For example, a base of 24.0 px plus dpToPx
     * returning 6.75 gives 24 + 6 = 30.
     */
    public final void updateDotSize(int newSize)
    {
        dotSize = (int)getResources().getDimension(R.dimen.base_dot_size) + (int)Engine.dpToPx(newSize, this);
    }

    /**
     * Updates the flag in memory right away. Saving is queued and happens later.
     */
    static public void setPurchaseFlag(AccessDotsHome acc, int purchaseFlag)
    {
        acc.purchaseState.purchaseFlag = purchaseFlag;
        acc.persistPurchaseState();
    }

    /**
     * Both dot backgrounds must be GradientDrawable instances, or the casts throw. When a dotStyle
     * is attached, its colour fields are kept in step with the preview before a_5.b() is called.
     */
    static public void applyDotColors(AccessDotsHome acc, DotsState colors)
    {
        ((GradientDrawable)acc.layoutBinding.cameraDot.getBackground()).setColor(colors.cameraDotColor);
        ((GradientDrawable)acc.layoutBinding.micDot.getBackground()).setColor(colors.micDotColor);
        if(acc.dotStyle != null)
        {
            acc.dotStyle.cameraDotColor = colors.cameraDotColor;
            acc.dotStyle.micDotColor = colors.micDotColor;
            acc.dotStyle.a_5.b();
        }
    }

    /**
     * Opens the Play services account chooser, restricted to the account type from resources and
     * always prompting. Request code 11 is what onActivityResult matches. If no activity can
     * handle the intent, a toast is shown instead of crashing.
     */
    public final void pickGoogleAccount() {
        String[] types = {getString(R.string.GOOGLE_ACCOUNT_TYPE)};
        Intent intent = new Intent();
        intent.setAction("com.google.android.gms.common.account.CHOOSE_ACCOUNT");
        intent.setPackage("com.google.android.gms");
        intent.putExtra("allowableAccounts", (Serializable)null);
        intent.putExtra("allowableAccountTypes", types);
        intent.putExtra("addAccountOptions",(Bundle)null);
        intent.putExtra("selectedAccount",(Parcelable)null);
        intent.putExtra("alwaysPromptForAccount",true);
        intent.putExtra("descriptionTextOverride", (String)null);
        intent.putExtra("authTokenType", (String)null);
        intent.putExtra("addAccountRequiredFeatures", (String[])null);
        intent.putExtra("setGmsCoreAccount", false);
        intent.putExtra("overrideTheme", 0);
        intent.putExtra("overrideCustomTheme", 0);
        intent.putExtra("hostedDomainFilter", (String)null);
        Bundle optionsBundle = new Bundle();
        try {
            startActivityForResult(intent, 11, optionsBundle);
        } catch (ActivityNotFoundException exc) {
            Toast.makeText(this, getString(R.string.account_picker_not_found), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The Runnable reads purchaseState when it runs, not when it is queued. Later changes made
     * before it executes are therefore saved too. The method returns before saving is done.
     */
    public final void persistPurchaseState()
    {
        t.O().execute(new Runnable() {
            @Override
            public void run() {
                billingViewModel.saveState(purchaseState);
            }
        });
    }

    /**
     * Checks only the first entry of the client's in-app purchase list. If the list is missing or
     * empty, foundAccount stays false and executeAsync is called instead.
     */
    public final void handlePurchase(String authToken, boolean ignoreState)
    {
        boolean foundAccount = false;
        if(billingClient != null)
        {
            u.a_2 result = billingClient.c("inapp");
            if (result != null)
            {
                if(result.a != null)
                {
                    // only the first purchase is checked
                    for (u purchase : result.a) {
                        // When b() is true, a matching account name is stored only if ignoreState
                        // is set. Any other account name reopens the picker.
                        if (purchase.b()) {
                            if (purchase.a().equalsIgnoreCase("" + authToken)) {
                                if (ignoreState) {
                                    Toast.makeText(AccessDotsHome.this,
                                            authToken,
                                            Toast.LENGTH_LONG).show();
                                    purchaseState.accountName = authToken;
                                    persistPurchaseState();
                                }
                            } else
                                pickGoogleAccount();
                        } else if (authToken != null) {
                            // When b() is false and an account name is known, the name is saved
                            // and an acknowledgement is sent carrying that name and the purchase
                            // token.
                            Toast.makeText(AccessDotsHome.this,
                                    authToken,
                                    Toast.LENGTH_LONG).show();
                            purchaseState.accountName = authToken;
                            persistPurchaseState();
                            JSONObject purchaseJson = purchase.c;
                            // Prefers the "token" key and falls back to "purchaseToken". optString
                            // returns an empty string if both are missing, which the empty check
                            // below catches.
                            String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                            b.a.a.a.a_2 acknowledgePurchaseParams = new b.a.a.a.a_2(null);
                            acknowledgePurchaseParams.a = authToken;
                            acknowledgePurchaseParams.b = token;
                            d client = billingClient;
                            // Shows the thanks toast whatever billingResult it receives, including
                            // the early error results passed in below.
                            b.a.a.a.b_2 listener = new b.a.a.a.b_2() {
                                public void a(b.a.a.a.s billingResult) {
                                    Toast.makeText(AccessDotsHome.this,
                                            getString(R.string.thanks), Toast.LENGTH_LONG).show();
                                }
                            };
                            l lclient = (l) client;
                            // The checks run in order: client readiness, then a non-empty token,
                            // then the n flag. Only when all pass is the request queued with a
                            // 30000 ms timeout and k as the fallback callback. If g returns null,
                            // the result from h() is reported.
                            if (!lclient.b()) {
                                listener.a(b.a.a.a.t.m);
                            } else if (TextUtils.isEmpty(acknowledgePurchaseParams.b)) {
                                b.a.a.b.a_2.i("BillingClient",
                                        "Please provide a valid purchase token.");
                                listener.a(b.a.a.a.t.h);
                            } else if (!lclient.n) {
                                listener.a(b.a.a.a.t.b_4);
                            } else if ((Future) lclient.g(
                                    new j(lclient, acknowledgePurchaseParams, listener), 30000L, new k(lclient, listener)) == null) {
                                listener.a(lclient.h());
                            }

                        } else
                            pickGoogleAccount();
                        // Reached after any branch, so the loop never looks past the first
                        // purchase.
                        foundAccount = true;
                        break;
                    }
                }
            }
        }
        if (!foundAccount)
            Engine.executeAsync(billingViewModel);
    }

    /**
     * Callback for purchase-list updates. A null list does nothing. A b() purchase whose account
     * matches the stored name ends the scan. Each non-matching one calls executeAsync and the scan
     * continues. The first purchase where b() is false opens the picker and stops.
     */
    @Override
    public void d(b.a.a.a.s billingResult, List<u> purchases)
    {
        if (purchases != null) {
            for (u purchase : purchases) {
                if (purchase.b()) {
                    if (purchase.a().equalsIgnoreCase(purchaseState.accountName))
                        return;
                    else
                        Engine.executeAsync(billingViewModel);
                }
                else
                {
                    pickGoogleAccount();
                    break;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Request code 11 comes from pickGoogleAccount. A chosen account, unless it is the
        // excluded fixed address, goes to handlePurchase with ignoreState true so the name is
        // stored. Any other result calls executeAsync and reopens the picker. The return keeps
        // code 11 from reaching super.
        if (requestCode == 11)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                String accountName = data.getStringExtra("authAccount");
                if(!accountName.equalsIgnoreCase("owner@mail.example"))
                    handlePurchase(accountName, true);
            }
            else
            {
                Engine.executeAsync(billingViewModel);
                pickGoogleAccount();
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b)
    {
        // The switch does not turn the service on or off itself. It only marks that settings were
        // visited and opens them, and onResume then reconciles the switch with the real state.
        settingsChanged = true;
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        try
        {
            startActivity(intent);
            Toast.makeText(this, getString(R.string.eb_service), Toast.LENGTH_LONG).show();
        } catch (ActivityNotFoundException exc)
        {
            Toast.makeText(this, getString(R.string.settings_not_found), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        final SharedPreferences defaultPreferences;
        defaultPreferences = a.p.a_2.a(this);
        // Writes the flag only the first time. Once it is true, later launches skip the write.
        if (!defaultPreferences.getBoolean("sdkvwebux", false))
            defaultPreferences.edit().putBoolean("sdkvwebux", true).apply();

        // Cancels a running dismiss animation so it cannot fight the entrance animation. It then
        // makes both dots visible again before replaying the entrance. The null check lets this
        // run before any dismissAnimator exists.
        dismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(dismissAnimator != null)
                {
                    if(dismissAnimator.isRunning())
                        dismissAnimator.cancel();
                }
                layoutBinding.cameraDot.setVisibility(View.VISIBLE);
                layoutBinding.micDot.setVisibility(View.VISIBLE);
                entranceAnimator.start();
            }
        };

        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getRealSize(size);
        // Orders the sides regardless of orientation. For example, 1080x2340 and 2340x1080 both
        // give a short side of 1080 and a long side of 2340. Equal sides take the else branch with
        // the same result.
        if(size.y > size.x) {
            screenShortSide = size.x;
            screenLongSide = size.y;
        }
        else
        {
            screenShortSide = size.y;
            screenLongSide = size.x;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            if (wm.getDefaultDisplay().getCutout() != null
                    && wm.getDefaultDisplay().getCutout().getBoundingRects().size() > 0)
            {
                // Only the first bounding rectangle is kept. The copy keeps the stored value from
                // sharing the system's Rect.
                for (Rect rect : wm.getDefaultDisplay().getCutout().getBoundingRects())
                {
                    cutoutRect = new Rect(rect);
                    break;
                }
            }
        }

        billingViewModel = a.n.s.b(getApplication()).a(BillingViewModel.class);
        settingsViewModel = a.n.s.b(getApplication()).a(SettingsViewModel.class);
        // Registers a HomeStateObserver bound to this screen on billingViewModel.state.
        billingViewModel.state.e(this, new HomeStateObserver(this));

        View rootView = getLayoutInflater().inflate(R.layout.access_dots_home, null, false);
        AccessDotsHomeBinding binding = null;
        // missingId always holds the ID about to be checked. If a lookup fails, the exception
        // below names exactly the first view that was missing.
        int missingId = R.id.accessSwitch;
        SwitchCompat accessSwitch = (SwitchCompat) rootView.findViewById(R.id.accessSwitch);
        if (accessSwitch != null) {
            missingId = R.id.bottomAppBar;
            BottomAppBar bottomAppBar = (BottomAppBar) rootView.findViewById(R.id.bottomAppBar);
            if (bottomAppBar != null) {
                missingId = R.id.cameraDot;
                View cameraDot = rootView.findViewById(R.id.cameraDot);
                if (cameraDot != null) {
                    CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
                    missingId = R.id.micDot;
                    View micDot = rootView.findViewById(R.id.micDot);
                    if (micDot != null)
                        binding = new AccessDotsHomeBinding(rootLayout, accessSwitch, bottomAppBar,
                                cameraDot, rootLayout, micDot);
                }
            }
        }
        if (binding == null)
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(missingId)));
        layoutBinding = binding;
        setContentView(layoutBinding.rootView);

        // Created only after the layout is in place. Elsewhere the same instance is cast to l to
        // read its readiness and feature flags.
        billingClient = new l(this, 0, 0, true, this);

        coordinatorLayout = findViewById(R.id.coordinator);
        layoutBinding.accessSwitch.setShowText(false);
        // Starts from the real service state. The listener is attached only afterwards so this
        // initial setChecked does not open the settings screen.
        layoutBinding.accessSwitch.setChecked(isAccessibilityEnabled(this, Engine.class));
        layoutBinding.accessSwitch.setOnCheckedChangeListener(this);
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        Toolbar appBarToolbar;
        appBarToolbar = layoutBinding.bottomAppBar;
        // Clears the menu before inflating so items are not duplicated if a menu was already
        // present.
        appBarToolbar.getMenu().clear();
        appBarToolbar.inflateMenu(R.menu.bottom_appbar_menu);
        layoutBinding.bottomAppBar.setOnMenuItemClickListener(new ToolbarMenuListener(this));

        // Entrance: both dots scale from 0.2 to 1.6 and fade in over 1000 ms together. When that
        // ends, a 5000 ms decelerating shrink from 1.6 back to 1.0 settles them at normal size.
        entranceAnimator = new AnimatorSet();
        entranceAnimator.playTogether(
                createScaleAnimator(layoutBinding.cameraDot, 0.2f, 1.6f, new a.m.a.a.b_2(), 1000),
                createAlphaAnimator(layoutBinding.cameraDot, new a.m.a.a.b_2()),
                createScaleAnimator(layoutBinding.micDot, 0.2f, 1.6f, new a.m.a.a.b_2(), 1000),
                createAlphaAnimator(layoutBinding.micDot, new a.m.a.a.b_2()));
        entranceAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A fresh set is built on every end. Each replay from dismissListener therefore
                // gets its own settle animation.
                AnimatorSet setStop = new AnimatorSet();
                setStop.playTogether(
                        createScaleAnimator(layoutBinding.cameraDot, 1.6f, 1.0f, new DecelerateInterpolator(), 5000),
                        createScaleAnimator(layoutBinding.micDot, 1.6f, 1.0f, new DecelerateInterpolator(), 5000));
                setStop.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        entranceAnimator.start();

        dlg.Show(this);
    }

    /**
     * Does nothing when no client exists. Otherwise it queries details for all donation products
     * and shows a price-ordered chooser when the response code is 0.
     */
    public void showDonationDialog()
    {
        if(billingClient != null) {
            List<String> skuList = new ArrayList<String>(supportDevKeys);
            d client = billingClient;
            b.a.a.a.x skuDetailsListener = new b.a.a.a.x() {

                @Override
                public void a(b.a.a.a.s billingResult, List<w> skuDetailsList) {
                    if (billingResult.a == 0 /* BillingResponse.OK */)
                    {
                        if (skuDetailsList != null)
                        {
                            int count = 0;
                            ArrayList<String> products = new ArrayList<>();
                            // Sorts the list in place, ascending by price_amount_micros. For
                            // example, 990000, 4990000 and 1990000 become SMALL, BIG, LARGE in
                            // that order. The click handler indexes the same sorted list, so a
                            // label always maps to its own product.
                            Collections.sort(skuDetailsList, new Comparator() {
                                @Override
                                public int compare(Object object1, Object object2) {
                                    return Long.compare(
                                            ((w)object1).b_4.optLong("price_amount_micros"),
                                            ((w)object2).b_4.optLong("price_amount_micros")
                                    );
                                }
                            });
                            for (w detail : skuDetailsList) {
                                // Each label is the tier name, three spaces, then the formatted
                                // price string from the details.
                                products.add(AccessDotsHome.donationTierNames[count] + "   "
                                        + detail.b_4.optString("price"));
                                count++;
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(AccessDotsHome.this);
                            builder.setTitle(getString(R.string.donation_title));
                            builder.setItems(products.toArray(new CharSequence[products.size()]),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            w sku = skuDetailsList.get(which);
                                            // Only the product is set. b, c and f are null, d is
                                            // false and e is 0, so both the subscription-update
                                            // path and the extra-parameter path resolve to false
                                            // below.
                                            r flowParams = new r();
                                            flowParams.a = sku;
                                            flowParams.b = null;
                                            flowParams.c = null;
                                            flowParams.d = false;
                                            flowParams.e = 0;
                                            flowParams.f = null;
                                            d client = billingClient;
                                            l lclient = (l)client;
                                            b.a.a.a.s billingResult;
                                            if (!lclient.b()) {
                                                billingResult = b.a.a.a.t.m;
                                                lclient.f(billingResult);
                                            } else {
                                                w skuDetails = flowParams.a;
                                                // optString yields an empty string rather than null
                                                // for a missing key. skuType and productId are
                                                // therefore null only when flowParams.a itself is
                                                // null.
                                                String skuType = skuDetails == null ? null : skuDetails.b_4.optString("type");
                                                w productSkuDetails = flowParams.a;
                                                String productId = productSkuDetails == null ? null : productSkuDetails.b_4.optString("productId");
                                                w rewardSkuDetails = flowParams.a;
                                                boolean hasRewardToken = rewardSkuDetails != null && rewardSkuDetails.b_4.has("rewardToken");
                                                if (productId == null) {
                                                    b.a.a.b.a_2.i("BillingClient",
                                                            "Please fix the input params. SKU can't be null.");
                                                    lclient.f(b.a.a.a.t.j);
                                                } else if (skuType == null) {
                                                    b.a.a.b.a_2.i("BillingClient",
                                                            "Please fix the input params. SkuType can't be null.");
                                                    lclient.f(b.a.a.a.t.k);
                                                } else if (skuType.equals("subs") && !lclient.j) {
                                                    b.a.a.b.a_2.i("BillingClient", "Current client doesn't support subscriptions.");
                                                    lclient.f(b.a.a.a.t.o);
                                                } else {
                                                    boolean subscriptionUpdate = flowParams.b != null;
                                                    if (subscriptionUpdate && !lclient.k) {
                                                        b.a.a.b.a_2.i("BillingClient",
                                                                "Current client doesn't support subscriptions update.");
                                                        lclient.f(b.a.a.a.t.p);
                                                    } else {
                                                        boolean extraParamsBundle = flowParams.d
                                                                || flowParams.c != null || flowParams.f != null
                                                                || flowParams.e != 0;

                                                        if (extraParamsBundle && !lclient.l_2) {
                                                            b.a.a.b.a_2.i("BillingClient",
                                                                    "Current client doesn't support extra params for buy intent.");
                                                            lclient.f(b.a.a.a.t.g);
                                                        } else if (hasRewardToken && !lclient.l_2) {
                                                            b.a.a.b.a_2.i("BillingClient",
                                                                    "Current client doesn't support extra params for buy intent.");
                                                            lclient.f(b.a.a.a.t.g);
                                                        } else {
                                                            b.a.a.b.a_2.h("BillingClient",
                                                                    "Constructing buy intent for " + productId + ", item type: " + skuType);
                                                            Future<Bundle> future;
                                                            // With l_2 set, a Bundle of optional fields is sent.
                                                            // Each field is added only when it is non-zero,
                                                            // non-empty or true, while the library version
                                                            // string is always included.
                                                            if (lclient.l_2) {
                                                                boolean isVrPurchaseFlow = flowParams.d;
                                                                boolean enablePendingPurchases = lclient.n;
                                                                boolean enablePrepaidPlugins = lclient.p;
                                                                String playBillingLibraryVersion = lclient.b_4;
                                                                Bundle extraParams = new Bundle();
                                                                extraParams.putString("playBillingLibraryVersion", playBillingLibraryVersion);
                                                                int prorationMode = flowParams.e;
                                                                if (prorationMode != 0) {
                                                                    extraParams.putInt("prorationMode", prorationMode);
                                                                }
                                                                if (!TextUtils.isEmpty(flowParams.c)) {
                                                                    extraParams.putString("accountId", flowParams.c);
                                                                }
                                                                if (isVrPurchaseFlow) {
                                                                    extraParams.putBoolean("vr", true);
                                                                }
                                                                if (!TextUtils.isEmpty(flowParams.b)) {
                                                                    extraParams.putStringArrayList("skusToReplace", new ArrayList(Arrays.asList(flowParams.b)));
                                                                }
                                                                if (!TextUtils.isEmpty(flowParams.f)) {
                                                                    extraParams.putString("developerId", flowParams.f);
                                                                }
                                                                // The pending-purchase flag is sent only when both n
                                                                // and p are set on the client.
                                                                if (enablePendingPurchases && enablePrepaidPlugins) {
                                                                    extraParams.putBoolean("enablePendingPurchases", true);
                                                                }
                                                                if (!rewardSkuDetails.b_4.optString("skuDetailsToken").isEmpty()) {
                                                                    extraParams.putString("skuDetailsToken", rewardSkuDetails.b_4.optString("skuDetailsToken"));
                                                                }
                                                                final int apiVersion;
                                                                if (hasRewardToken) {
                                                                    extraParams.putString("rewardToken", rewardSkuDetails.b_4.optString("rewardToken"));
                                                                    // childDirected and underAgeOfConsent are added only
                                                                    // for reward products, and only when they are
                                                                    // non-zero.
                                                                    if (lclient.f != 0) {
                                                                        extraParams.putInt("childDirected", lclient.f);
                                                                    }
                                                                    if (lclient.g != 0) {
                                                                        extraParams.putInt("underAgeOfConsent", lclient.g);
                                                                    }
                                                                }
                                                                // The API level sent depends on the flags. n true
                                                                // gives 9. Otherwise the VR flag d gives 7, and the
                                                                // plain case gives 6. For example, n false and d
                                                                // false gives 6.
                                                                apiVersion = lclient.n ? 9 : (flowParams.d ? 7 : 6);
                                                                future = lclient.g(new m(
                                                                        lclient, apiVersion, productId, skuType, extraParams), 5000L, null);
                                                            } else {
                                                                // Without l_2, a subscription update uses task n and
                                                                // everything else uses task o. Both use the same
                                                                // 5000 ms limit.
                                                                future = subscriptionUpdate ? lclient.g(new n(
                                                                        lclient, flowParams, productId), 5000L, null) :
                                                                        lclient.g(new b.a.a.a.o(lclient, productId, skuType), 5000L, null);
                                                            }
                                                            try {
                                                                // Blocks the click handler for up to 5000 ms waiting
                                                                // for the buy bundle. A timeout or cancellation
                                                                // reports t.n, and any other exception reports t.m.
                                                                Bundle buyIntentBundle = future.get(5000L, TimeUnit.MILLISECONDS);
                                                                int responseCode = b.a.a.b.a_2.g(buyIntentBundle, "BillingClient");
                                                                String debugMessage = b.a.a.b.a_2.f(buyIntentBundle, "BillingClient");
                                                                // A non-zero code is turned into a result object
                                                                // carrying the code and debug message. It is passed
                                                                // with a null purchase list to the d callback
                                                                // reached through lclient.d_3.b_4.a, and no purchase
                                                                // screen opens.
                                                                if (responseCode != 0 /* BillingResponse.OK */) {
                                                                    b.a.a.b.a_2.i("BillingClient",
                                                                            "Unable to buy item, Error response code: " + responseCode);
                                                                    b.a.a.a.s.b_2 billingResult_ = b.a.a.a.s.a();
                                                                    billingResult_.a = responseCode;
                                                                    billingResult_.b = debugMessage;
                                                                    b.a.a.a.s errorResult = billingResult_.a();
                                                                    lclient.d_3.b_4.a.d(errorResult, null);
                                                                    return;
                                                                }
                                                                // Starts ProxyBillingActivity with the client's
                                                                // result receiver and the buy PendingIntent from the
                                                                // bundle. The purchase outcome comes back through
                                                                // that receiver.
                                                                Intent intent = new Intent(AccessDotsHome.this, ProxyBillingActivity.class);
                                                                intent.putExtra("result_receiver",
                                                                        lclient.r);
                                                                intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                                                AccessDotsHome.this.startActivity(intent);
                                                            } catch (TimeoutException | CancellationException e3) {
                                                                b.a.a.b.a_2.i("BillingClient",
                                                                        "Time out while launching billing flow: ; for sku: " + productId + "; try to reconnect");
                                                                lclient.f(b.a.a.a.t.n);
                                                                return;
                                                            } catch (Exception e3) {
                                                                b.a.a.b.a_2.i("BillingClient",
                                                                        "Exception while launching billing flow: ; for sku: " + productId + "; try to reconnect");
                                                                lclient.f(b.a.a.a.t.m);
                                                                return;
                                                            }
                                                            billingResult = b.a.a.a.t.l;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    });
                            builder.show();
                        }
                    }
                    else
                    {
                        Toast.makeText(AccessDotsHome.this,
                                getString(R.string.play_error), Toast.LENGTH_LONG).show();
                    }
                }
            };
            l lclient = (l)client;
            // A client that is not ready gets t.m with a null list, which the listener above
            // treats as a non-zero response and answers with the play_error toast.
            if (!lclient.b()) {
                skuDetailsListener.a(b.a.a.a.t.m, null);
            } else {
                String type = "inapp";
                if (TextUtils.isEmpty("inapp")) {
                    b.a.a.b.a_2.i("BillingClient", "Please fix the input params. SKU type can't be empty.");
                    skuDetailsListener.a(b.a.a.a.t.f, null);
                } else {
                    final List<String> requestedSkus = skuList;
                    final b.a.a.a.x responseListener = skuDetailsListener;
                    // Queues the details request with a 30000 ms limit and g as the fallback
                    // listener. A null future means it was not queued, so h()'s result is reported
                    // directly.
                    if ((Future) lclient.g(new f(lclient, type, requestedSkus, responseListener), 30000L, new g(lclient, responseListener)) == null) {
                        skuDetailsListener.a(lclient.h(), null);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // billingClient is assigned only near the end of onCreate. It can be null if onCreate
        // threw before reaching that point.
        if(billingClient != null)
            billingClient.a();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Runs only after a trip to settings. If the service state and the switch disagree, the
        // switch is flipped back to the real state with a toast.
        if(settingsChanged)
        {
            if (isAccessibilityEnabled(this, Engine.class)
                    && !layoutBinding.accessSwitch.isChecked()) {
                Toast.makeText(this, getString(R.string.did_not_off), Toast.LENGTH_SHORT).show();
                // The listener is detached while correcting so setChecked does not call
                // onCheckedChanged. That call would set settingsChanged again and reopen the
                // settings screen.
                layoutBinding.accessSwitch.setOnCheckedChangeListener(null);
                layoutBinding.accessSwitch.setChecked(true);
                layoutBinding.accessSwitch.setOnCheckedChangeListener(this);
            } else if (!isAccessibilityEnabled(this, Engine.class)
                    && layoutBinding.accessSwitch.isChecked()) {
                Toast.makeText(this, getString(R.string.did_not_on), Toast.LENGTH_LONG).show();
                layoutBinding.accessSwitch.setOnCheckedChangeListener(null);
                layoutBinding.accessSwitch.setChecked(false);
                layoutBinding.accessSwitch.setOnCheckedChangeListener(this);
            }
            settingsChanged = false;
        }
    }
}
