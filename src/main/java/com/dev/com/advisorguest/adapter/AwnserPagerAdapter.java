/*
 * Builds one rating page per question publication for a ViewPager, where the guest scores the
 * question, may add a comment and sends both to the advisor REST service. instantiateItem inflates
 * each page and wires its rating bar, comment counter and send button. The rating listener sets
 * the send button's alpha to 1, and the send handler checks that alpha before posting. After a
 * successful send the pager moves to the next page; on the last page it shows a thanks panel, then
 * returns to page 0 and asks the hosting activity, which must implement ReloadAble, to reload.
 */
package com.dev.com.advisorguest.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dev.com.advisorguest.Global.Global;
import com.dev.com.advisorguest.R;
import com.dev.com.advisorguest.ReloadAble;
import com.dev.com.advisorguest.model.advisor.QuestionPublication;
import com.dev.com.advisorguest.model.advisor.Rating;
import com.google.gson.JsonObject;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import java.util.ArrayList;

import net.steamcrafted.loadtoast.LoadToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AwnserPagerAdapter extends PagerAdapter {
    private Context context;
    private Activity activity;
    /**
     * Kept as the caller's list, not a copy. getCount, instantiateItem and the send callbacks read
     * it live, so clear() also empties the caller's list.
     */
    private ArrayList<QuestionPublication> publications;
    private SpringDotsIndicator dotsIndicator;
    private LinearLayout linearLayout;
    /**
     * Driven from the send callbacks to move to the next page or back to the first.
     */
    private ViewPager pager;

    public AwnserPagerAdapter(ArrayList<QuestionPublication> publications, Context context, Activity activity, ViewPager pager, SpringDotsIndicator dotsIndicator, LinearLayout linearLayout) {
        this.context = context;
        this.publications = publications;
        this.activity = activity;
        this.pager = pager;
        this.dotsIndicator = dotsIndicator;
        this.linearLayout = linearLayout;
    }

    @Override
    public int getCount() {
        return publications.size();
    }

    /**
     * Does nothing when the activity is null, or when no view has focus or the focused view has no
     * window token. Otherwise it hides the keyboard from the focused view's window.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null)
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        0); //hide keyboard
        }
    }

    @Override
    public int getItemPosition(Object object) {
        View view = (View) object;
        // The view's tag is looked up in the publication list. When it is not found, POSITION_NONE
        // makes the ViewPager destroy and re-create that page after notifyDataSetChanged.
        int index = this.publications.indexOf(view.getTag());
        return index == -1 ? POSITION_NONE : index;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup collection, int position) {
        // position must be a valid index into publications, or get throws.
        QuestionPublication publication = publications.get(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false because the page is added to the container by hand at
        // the end of this method.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.activity_answer, collection, false);
        LinearLayout linearLayout = layout.findViewById(R.id.other);
        RelativeLayout relativeLayout = layout.findViewById(R.id.all);
        // Tapping the outer containers or the root itself closes the soft keyboard, so taps
        // outside the comment field dismiss it.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("OUTSIDE CLICL", "OUTSITE CLIC");
                hideSoftKeyboard(activity);
            }
        });
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("OUTSIDE CLICL", "OUTSITE CLIC");
                hideSoftKeyboard(activity);
            }
        });
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("OUTSIDE CLICL", "OUTSITE CLIC");
                hideSoftKeyboard(activity);
            }
        });

        ImageView pouce = layout.findViewById(R.id.pouce);
        RelativeLayout thanks = layout.findViewById(R.id.thanks);
        RatingBar ratingBar = layout.findViewById(R.id.ratingBar);


        TextView question = layout.findViewById(R.id.question);
        int colorGray = Color.parseColor("#fafafa");
        // Tints layer 1 of the rating bar's layered progress drawable light gray; the per-rating
        // colours below tint layer 2.
        LayerDrawable progressBarDrawable = (LayerDrawable) ratingBar.getProgressDrawable();
        Drawable backgroundDrawable = progressBarDrawable.getDrawable(1);
        backgroundDrawable.setColorFilter(colorGray, PorterDuff.Mode.SRC_ATOP);

        TextView schoolName = layout.findViewById(R.id.school_name);

        TextView number = layout.findViewById(R.id.number);
        TextView numberEnd = layout.findViewById(R.id.numberend);

        // Page counter, e.g. position 0 of 5 publications shows "1 " and "/ 5".
        number.setText((position + 1) + " ");
        numberEnd.setText("/ " + publications.size());
        // The thanks panel stays hidden until the last page is sent successfully.
        thanks.setVisibility(View.INVISIBLE);
        // Only the French text is used; when it is null the layout's own text stays.
        if (publication.getQuestion_content().getFr() != null) {
            question.setText(publication.getQuestion_content().getFr());
        }
        // Shows only the first selected school. If the list is null or empty, the layout's
        // text stays.
        if (publication.getSelected() != null && publication.getSelected().size() > 0) {
            schoolName.setText(publication.getSelected().get(0).getName());

        }
        TextView explique = layout.findViewById(R.id.explique);
        // The explanation text is shown until the first rating change hides it.
        explique.setVisibility(View.VISIBLE);
        final TextView notation = layout.findViewById(R.id.notation);
        final TextView size = layout.findViewById(R.id.size);
        TextView closel = layout.findViewById(R.id.closel);
        closel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing delegates to the host activity's back handling.
                activity.onBackPressed();
            }
        });
        final TextView send = layout.findViewById(R.id.send);
        final EditText comment = layout.findViewById(R.id.comment);
        // App type "3" gets a hint without the request to leave an email.
        if (Global.getInstance().getAppType().equals("3"))
            comment.setHint("Une idée pour nous améliorer ?");
        else
            comment.setHint("Une idée pour nous améliorer ? Laissez votre email si vous souhaitez être recontacté");
        comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable e) {
                // Counter colour by length: up to 170 green, 171–199 the active style, exactly 200
                // red. The text shows "n/200", e.g. "42/200".
                if (e.length() <= 170) {
                    size.setBackground(context.getResources().getDrawable(R.drawable.rounded_green));
                }
                if (e.length() > 170 && e.length() < 200) {
                    size.setBackground(context.getResources().getDrawable(R.drawable.rounded_login_active));
                }
                if (e.length() == 200) {
                    size.setBackground(context.getResources().getDrawable(R.drawable.rounded_red));
                }
                size.setText(e.length() + "/200");
            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A comment starting with "disconnect377", in any letter case, logs the user out
                // instead of sending a rating.
                if (comment.getText().toString().toLowerCase().startsWith("disconnect377")) {
                    Global.getInstance().Logout(activity);
                } else {
                    // Sending is allowed only once the rating listener has set the button's alpha
                    // to 1, that is, after the user has touched the rating bar.
                    if (send.getAlpha() == 1.0f) {

                        JsonObject jsonObject = new JsonObject();
                        // The rating is cast to int. The rating listener has already snapped it to
                        // a whole value from 1 to 5.
                        jsonObject.addProperty("rating", (int) ratingBar.getRating());
                        // The app type and the selected school id are stored as strings and parsed
                        // here. Integer.parseInt throws if either is not numeric.
                        jsonObject.addProperty("app_type", Integer.parseInt(Global.getInstance().getAppType()));
                        jsonObject.addProperty("comment", comment.getText().toString());
                        jsonObject.addProperty("question_publication_id", publication.id);
                        jsonObject.addProperty("school_id", Integer.parseInt(Global.getInstance().getUser().getSelectedSchool().getId()));


                        // Progress toast shown for the whole request; the callbacks end it with
                        // success() or error().
                        final LoadToast lt = new LoadToast(context);
                        lt.setText("Envoie en cours");
                        lt.setBorderColor(context.getResources().getColor(R.color.white));
                        lt.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
                        lt.setTextColor(context.getResources().getColor(R.color.white));
                        lt.setTranslationY(65);
                        lt.setProgressColor(context.getResources().getColor(R.color.white));
                        lt.show();
                        // enqueue runs the request asynchronously, and Retrofit on Android
                        // delivers the callbacks on the main thread. The no-argument Handlers
                        // below therefore post to the main looper.
                        Call<Rating> ratingCall = Global.getInstance().getRestClientAdvisor(context).rateQuestionPro(jsonObject);
                        ratingCall.enqueue(new Callback<Rating>() {
                            @Override
                            public void onResponse(Call<Rating> call, Response<Rating> response) {
                                if (response.isSuccessful()) {
                                    // After a 500 ms delay the toast turns to success. After 500
                                    // ms more the page changes, so the user sees about one second
                                    // of feedback.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            lt.success();
                                            Toast.makeText(context, "Merci pour votre réponse", Toast.LENGTH_LONG).show();
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Last-page test, e.g. with 5 publications only
                                                    // position 4 shows the thanks panel; every other
                                                    // position moves to position + 1.
                                                    if (position == publications.size() - 1) {
                                                        Animation animation = new AlphaAnimation(0f, 1);
                                                        animation.setInterpolator(new DecelerateInterpolator());
                                                        // The thumb image fades in over 1500 ms while the
                                                        // thanks panel becomes visible.
                                                        animation.setDuration(1500);
                                                        pouce.setAnimation(animation);
                                                        thanks.setVisibility(View.VISIBLE);
                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // After 3000 ms the pager jumps back to the first
                                                                // page, and the activity is cast to ReloadAble to
                                                                // reload. That cast throws if the activity does not
                                                                // implement it.
                                                                pager.setCurrentItem(0, true);
                                                                ((ReloadAble) activity).reload();
                                                            }
                                                        }, 3000);

                                                    } else {
                                                        pager.setCurrentItem(position + 1, true);
                                                    }

                                                }
                                            }, 500);
                                        }
                                    }, 500);
                                } else {
                                    // A non-2xx response only turns the toast to error after 500
                                    // ms; the page does not change and the user can send again.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            lt.error();
                                        }
                                    }, 500);
                                }

                            }

                            @Override
                            public void onFailure(Call<Rating> call, Throwable t) {
                                // Network or conversion failure: the error is shown at once, with
                                // a retry message and no delay.
                                lt.error();
                                Toast.makeText(context, "Merci de ré-essayer", Toast.LENGTH_LONG).show();
                            }
                        });


                    } else {
                        // Reached while the send button's alpha is still not 1, i.e. no rating has
                        // been chosen yet.
                        Toast.makeText(context, "Merci de mettre une note de 1 à 5", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The float rating is truncated, so 3.5 runs case 3 and setRating(3f) snaps the
                // bar to a whole star. Case 0 raises the bar to 1, so the lowest value ever sent
                // is 1. Each case shows a label and icon, tints the filled layer and enables
                // sending.
                switch ((int) rating) {
                    case 0: {
                        explique.setVisibility(View.GONE);
                        notation.setVisibility(View.GONE);

                        notation.setVisibility(View.VISIBLE);
                        notation.setText("Catastrophique");
                        notation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un, 0, 0, 0);
                        int colorRed = Color.parseColor("#e25953");

                        LayerDrawable progressBarRed = (LayerDrawable) ratingBar.getProgressDrawable();
                        // Layer 2 of the progress drawable is the filled-star layer; its colour
                        // follows the rating.
                        Drawable backgroundDrawableRed = progressBarRed.getDrawable(2);
                        ratingBar.setRating(1f);
                        backgroundDrawableRed.setColorFilter(colorRed, PorterDuff.Mode.SRC_ATOP);

                        send.setAlpha(1);
                        break;
                    }

                    case 1: {
                        explique.setVisibility(View.GONE);
                        notation.setVisibility(View.GONE);

                        notation.setVisibility(View.VISIBLE);
                        notation.setText("Catastrophique");
                        notation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.un, 0, 0, 0);
                        int colorRed = Color.parseColor("#e25953");

                        LayerDrawable progressBarRed = (LayerDrawable) ratingBar.getProgressDrawable();
                        Drawable backgroundDrawableRed = progressBarRed.getDrawable(2);
                        backgroundDrawableRed.setColorFilter(colorRed, PorterDuff.Mode.SRC_ATOP);
                        ratingBar.setRating(1f);
                        send.setAlpha(1);
                        break;
                    }

                    case 2: {
                        explique.setVisibility(View.GONE);
                        notation.setVisibility(View.GONE);

                        notation.setVisibility(View.VISIBLE);
                        notation.setText("Pas terrible");
                        notation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.deux, 0, 0, 0);
                        ratingBar.setRating(2f);
                        int colorOrange = Color.parseColor("#ff7700");
                        LayerDrawable progressBar = (LayerDrawable) ratingBar.getProgressDrawable();
                        Drawable backgroundDrawable = progressBar.getDrawable(2);
                        backgroundDrawable.setColorFilter(colorOrange, PorterDuff.Mode.SRC_ATOP);
                        send.setAlpha(1);
                        break;
                    }
                    case 4: {
                        explique.setVisibility(View.GONE);
                        notation.setVisibility(View.GONE);

                        notation.setVisibility(View.VISIBLE);
                        notation.setText("Super");
                        notation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.quatre, 0, 0, 0);
                        ratingBar.setRating(4f);

                        int colorgreen = Color.parseColor("#B5E655");
                        LayerDrawable progressBar = (LayerDrawable) ratingBar.getProgressDrawable();
                        Drawable backgroundDrawable = progressBar.getDrawable(2);
                        backgroundDrawable.setColorFilter(colorgreen, PorterDuff.Mode.SRC_ATOP);
                        send.setAlpha(1);
                        break;
                    }
                    case 3: {
                        explique.setVisibility(View.GONE);
                        notation.setVisibility(View.GONE);

                        notation.setVisibility(View.VISIBLE);
                        notation.setText("Moyen");
                        notation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.trois, 0, 0, 0);
                        ratingBar.setRating(3f);
                        int colorYellow = Color.parseColor("#ffbf00");
                        LayerDrawable progressBarYellow = (LayerDrawable) ratingBar.getProgressDrawable();
                        Drawable backgroundDrawableYellow = progressBarYellow.getDrawable(2);
                        backgroundDrawableYellow.setColorFilter(colorYellow, PorterDuff.Mode.SRC_ATOP);
                        send.setAlpha(1);
                        break;
                    }

                    case 5: {
                        explique.setVisibility(View.GONE);
                        notation.setVisibility(View.GONE);

                        notation.setVisibility(View.VISIBLE);
                        notation.setText("Excellent, Bravo !");
                        notation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cinq, 0, 0, 0);
                        ratingBar.setRating(5f);
                        int colorGreen = Color.parseColor("#00a050");
                        LayerDrawable progressBarGreen = (LayerDrawable) ratingBar.getProgressDrawable();
                        Drawable backgroundDrawableGreen = progressBarGreen.getDrawable(2);
                        backgroundDrawableGreen.setColorFilter(colorGreen, PorterDuff.Mode.SRC_ATOP);
                        send.setAlpha(1);
                        break;
                    }

                }
            }
        });
        // The inflated page is both added to the container and returned as the page key, which
        // isViewFromObject compares by identity.
        collection.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the page view itself, so removing it from the container is enough.
        container.removeView((View) object);
    }

    /**
     * Empties the shared list when present and notifies, so getCount becomes 0 and the pager drops
     * every page.
     */
    public void clear() {
        if (publications != null) {
            publications.clear();
        }

        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Matches because instantiateItem returns the page view as its own key.
        return view == o;
    }
}
