/*
 * Runs a full-screen questionnaire screen that fetches the question publications for the chosen
 * app type and selected school and pages through them, while holding the device on this screen.
 * onCreate sets up the window, wakes the device, disables the keyguard and starts KioskService. It
 * then uses a list passed in the intent, or calls initAdvisor and, on success with a selected
 * school, calls reload. reload rebuilds the pager adapter and a row of dot images whose alpha
 * follows the selected page through the shared field previous. Volume keys and back presses are
 * swallowed, losing focus closes system dialogs, and pausing starts MainActivity again.
 */
package com.dev.com.advisorguest;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dev.com.advisorguest.Global.Global;
import com.dev.com.advisorguest.adapter.AwnserPagerAdapter;
import com.dev.com.advisorguest.model.advisor.QuestionPublication;
import com.dev.com.advisorguest.tools.MyViewPager;
import com.google.gson.JsonElement;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.steamcrafted.loadtoast.LoadToast;

import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AwnserActivity extends Activity implements ReloadAble, SwipeRefreshLayout.OnRefreshListener {


    MyViewPager viewPager;
    AwnserPagerAdapter adapter;
    SwipeRefreshLayout refreshLayout;
    ProgressBar progressBar2;
    SpringDotsIndicator dotsIndicator;
    Button reload, reset;
    /**
     * Index of the dot currently drawn at full alpha; reload resets it to 0 and onPageSelected
     * moves it.
     */
    Integer previous = 0;
    LoadToast lt;
    private EditText comment;
    RatingBar ratingBar;
    TextView notation, size, question, schoolname, send, close;
    ArrayList<QuestionPublication> questionPublication;
    LinearLayout indicator;
    ImageView logo;
    /**
     * Status-bar blocking view added by preventStatusBarExpansion, kept so onDestroy can remove
     * it; stays null when no view was added.
     */
    CustomViewGroup overlay;

    /**
     * Holds boxed Integer key codes, so contains(event.getKeyCode()) autoboxes the int and matches
     * by equals.
     */
    private final List blockedKeys = new ArrayList<>(Arrays.asList(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP));

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true marks volume up and down as consumed so they never reach the system;
        // every other key takes the default dispatch.
        if (blockedKeys.contains(event.getKeyCode())) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }


    /**
     * The wake lock flags turn the screen on when it is acquired (ACQUIRE_CAUSES_WAKEUP) and keep
     * it full on; the KeyguardLock then disables the lock screen while this app runs.
     */
    public void disableLock() {
        PowerManager powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(
                PowerManager.FULL_WAKE_LOCK |
                        PowerManager.ON_AFTER_RELEASE |
                        PowerManager.ACQUIRE_CAUSES_WAKEUP
                ,
                "AdvisorGuest:INFO");
        wakeLock.acquire();

        KeyguardManager mKeyGuardManager = (KeyguardManager) this.getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock mLock = mKeyGuardManager.newKeyguardLock("name");
        mLock.disableKeyguard();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The overlay is added from here only below API 23, so its permission branch for newer
        // versions is not taken from onCreate.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            preventStatusBarExpansion(this);
        // requestWindowFeature must run before setContentView at the end of this block; requesting
        // a feature after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        disableLock();
        // Uses the application context so the queued work is not tied to this activity instance.
        KioskService.enqueueWork(getApplicationContext(), new Intent(this, KioskService.class));
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        setContentView(R.layout.activity_answer_main);


        progressBar2 = findViewById(R.id.progressBar2);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        indicator = findViewById(R.id.indicator);
        logo = findViewById(R.id.logo);

        reload = findViewById(R.id.reloadbutton);
        reset = findViewById(R.id.resetbutton);
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Global.getInstance().Logout(AwnserActivity.this);
            }
        });
        dotsIndicator = findViewById(R.id.dots_indicator);
        viewPager = findViewById(R.id.view_pager);
        refreshLayout = findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(this);

        // Each step is null-checked because the activity may be started with no extras or without
        // the "question" entry, which holds a Parcels-wrapped list.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getParcelable("question")
                != null) {
            questionPublication = Parcels.unwrap(getIntent().getExtras().getParcelable("question"));


        }
        // Only when no list came with the intent is the server contacted; in the other case
        // nothing is fetched here.
        if (questionPublication == null) {
            Global.getInstance().getRestClientAdvisor(this).initAdvisor().enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    // A non-successful response leaves the screen unchanged; success with no
                    // selected school logs the user out instead of reloading.
                    if (response.isSuccessful()) {
                        if (Global.getInstance().getUser().getSelectedSchool() != null) {
                            reload();
                        } else {
                            Toast.makeText(AwnserActivity.this, "Merci de vous reconnecter", Toast.LENGTH_SHORT).show();
                            Global.getInstance().Logout(AwnserActivity.this);
                        }

                    }

                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {

                    // A network failure during initialisation also logs the user out.
                    Toast.makeText(AwnserActivity.this, "Vérifiez votre connexion internet", Toast.LENGTH_SHORT).show();
                    Global.getInstance().Logout(AwnserActivity.this);
                }
            });
        }
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });

    }

    /**
     * Hides both buttons and the pager and shows the logo and spinner, then requests the
     * publications. It requires a selected school and an app type and school id that parse as
     * ints, otherwise parseInt throws NumberFormatException.
     */
    @Override
    public void reload() {
        reload.setVisibility(View.INVISIBLE);
        reset.setVisibility(View.INVISIBLE);
        logo.setVisibility(View.VISIBLE);
        progressBar2.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.INVISIBLE);
        Global.getInstance().getRestClientAdvisor(AwnserActivity.this).getQuestionspublications(Integer.parseInt(Global.getInstance().getAppType()), Integer.parseInt(Global.getInstance().getUser().getSelectedSchool().getId())).enqueue(new Callback<ArrayList<QuestionPublication>>() {
            @Override
            public void onResponse(Call<ArrayList<QuestionPublication>> call, Response<ArrayList<QuestionPublication>> response) {
                logo.setVisibility(View.GONE);
                progressBar2.setVisibility(View.GONE);
                if (response.isSuccessful()) {

                    // A null or empty list is handled like a failed response: the logo and both
                    // recovery buttons are shown.
                    if (response.body() != null && response.body().size() > 0) {
                        questionPublication = response.body();

                        // Clears the old adapter and removes the old dots so a repeat reload does
                        // not double the indicator row.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            adapter.clear();
                            indicator.removeAllViews();
                        }


                        Drawable drawable = getResources().getDrawable(R.drawable.unfocus_dot);
                        // Converts dp to pixels with densityDpi / 160; at 480 dpi that is 15 × 3 =
                        // 45 px per dot and 4 × 3 = 12 px margin.
                        int dotSize = (int) (15f * (getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
                        int dotMargin = (int) (4f * (getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT));
                        // Weight 1 per dot; the one params object is shared by every dot image.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize, 1);
                        params.setMargins(dotMargin, dotMargin, dotMargin, dotMargin);
                        int i = 0;
                        previous = 0;
                        adapter = new AwnserPagerAdapter(questionPublication, AwnserActivity.this, AwnserActivity.this, viewPager, dotsIndicator, indicator);

                        // Adds one dot per publication and raises weightSum to the count; with 3
                        // publications weightSum ends at 3 and the alphas are 1, 0.5, 0.5.
                        while (i < questionPublication.size()) {
                            ImageView imageView = new ImageView(AwnserActivity.this);
                            imageView.setImageDrawable(drawable);
                            imageView.setLayoutParams(params);
                            indicator.addView(imageView);
                            indicator.setWeightSum(i + 1);

                            if (i == 0) {
                                imageView.setAlpha(1f);
                            } else {
                                imageView.setAlpha(0.5f);
                            }
                            i++;

                        }
                        viewPager.setAdapter(adapter);
                        viewPager.setVisibility(View.VISIBLE);

                        Animation fadeIn = new AlphaAnimation(0, 1);
                        fadeIn.setInterpolator(new DecelerateInterpolator());
                        fadeIn.setDuration(1000);

                        // setAnimation only attaches the fade; it plays when the view next draws,
                        // here after being made visible above.
                        viewPager.setAnimation(fadeIn);

                        viewPager.setCurrentItem(0);
                        // setOnPageChangeListener replaces any listener from an earlier reload, so
                        // only one listener updates the dots.
                        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                            }

                            @Override
                            public void onPageSelected(int position) {

                                // Dims the old dot, then brightens the new one; getChildAt returns
                                // null for an index out of range, hence the checks. Moving from
                                // page 0 to 2 sets dot 0 to 0.5, previous to 2 and dot 2 to 1.
                                if (indicator != null && indicator.getChildAt(previous) != null) {
                                    indicator.getChildAt(previous).setAlpha(0.5f);
                                }
                                previous = position;


                                if (indicator != null && indicator.getChildAt(position) != null) {
                                    indicator.getChildAt(position).setAlpha(1f);
                                }

                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });


                    } else {
                        // Lets the user retry or log out when the server returns no questions.
                        reset.setVisibility(View.VISIBLE);
                        reload.setVisibility(View.VISIBLE);
                        logo.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Same recovery state for a non-successful HTTP response.
                    reset.setVisibility(View.VISIBLE);
                    reload.setVisibility(View.VISIBLE);
                    logo.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<ArrayList<QuestionPublication>> call, Throwable t) {
                Log.e("FAILER", "FAILER");
                Log.e("FAILER", "FAILER");
                // Network failure shows the logo and both recovery buttons so the user can retry.
                logo.setVisibility(View.VISIBLE);
                reload.setVisibility(View.VISIBLE);
                reset.setVisibility(View.VISIBLE);

            }
        });
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Turns Wi-Fi on at every focus change, whether focus is gained or lost.
        WifiManager manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        manager.setWifiEnabled(true);

        // Losing focus, for example to the notification shade or a system dialog, broadcasts
        // ACTION_CLOSE_SYSTEM_DIALOGS to dismiss it.
        if (!hasFocus) {
            Log.e("FOcus change", "NO FOCUS");
            Intent closeDialog = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            sendBroadcast(closeDialog);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause starts MainActivity; FLAG_ACTIVITY_NEW_TASK lets it be launched into its own
        // task.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Removes the status bar overlay that this activity added, so each creation leaves none behind.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // overlay is null when no view was added, so nothing is removed then.
        if (overlay != null) {
            ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).removeView(overlay);
        }
    }

    /**
     * Empty body keeps the back button from leaving this screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * A childless view group used as the status-bar cover; onInterceptTouchEvent returns true so
     * touches landing on it are taken instead of passed on, and onLayout is empty since there is
     * nothing to place.
     */
    public static class CustomViewGroup extends ViewGroup {
        public CustomViewGroup(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {

        }


        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return true;
        }
    }

    /**
     * Builds a full-width TYPE_SYSTEM_ERROR window at the top, as tall as the status bar, with
     * FLAG_NOT_FOCUSABLE so key input still reaches the activity.
     */
    public void preventStatusBarExpansion(Context context) {
        WindowManager manager = ((WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE));

        WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams();
        localLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        localLayoutParams.gravity = Gravity.TOP;
        localLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                // lets touches outside the overlay reach the windows behind it
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                // Draws over status bar
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

        localLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // getIdentifier returns 0 when the platform has no such dimension, which leaves the 60 px
        // fallback.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // fallback height when the status bar dimension is not found
        int result = 60;
        if (resId > 0) {
            result = context.getResources().getDimensionPixelSize(resId);
        }
        localLayoutParams.height = result;

        localLayoutParams.format = PixelFormat.TRANSPARENT;

        CustomViewGroup view = new CustomViewGroup(context);

        // From API 23 the window needs the draw-over-other-apps permission; without it, or if
        // addView throws, the activity falls back to a full-screen window with no title and
        // overlay stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (Settings.canDrawOverlays(this)) {
                try {
                    manager.addView(view, localLayoutParams);
                    // Recorded only after addView succeeds, so onDestroy removes only a view that
                    // was really added.
                    overlay = view;
                } catch (Exception e) {
                    requestWindowFeature(Window.FEATURE_NO_TITLE);
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    Log.e("ERROR OVERLAY", e.getMessage());
                    Log.e("OVERLAY ISSUE", "OVERLAY NOT DESACTIVATED");
                }
            } else {
                Log.e("OVERLAY ISSUE", "OVERLAY NOT DESACTIVATED");
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }


        } else {
            manager.addView(view, localLayoutParams);
            overlay = view;
        }


    }

    @Override
    public void onRefresh() {
        // reload() shows its own progress, so the pull's spinner stops at once.
        refreshLayout.setRefreshing(false);
        reload();
    }
}
