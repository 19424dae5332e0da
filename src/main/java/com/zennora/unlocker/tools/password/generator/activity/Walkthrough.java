/*
 * Runs a two-page swipe walkthrough, each page showing an image, a title and a description, then
 * hands off to LanguageActivity. onCreate checks the required views and fills three parallel
 * arrays from resources. It passes those arrays to the inner adapter and keeps currentPage in step
 * with the pager through a page-change listener. The next button reads currentPage to decide
 * whether to advance or leave, and both paths switch the dot image to match the page.
 */
package com.zennora.unlocker.tools.password.generator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zennora.unlocker.tools.password.generator.R;
import com.zennora.unlocker.tools.password.generator.ads.TemplateView;
import com.zennora.unlocker.tools.password.generator.utils.Globals;

import java.util.Objects;

public class Walkthrough extends AppCompatActivity {
    public ViewPager viewPager;
    public SwipeActivity_Adapter adapter;
    /**
     * These three arrays are parallel: index i holds page i's image, title and description. They
     * stay empty until onCreate fills them.
     */
    public int[] imageIds = new int[0];
    public String[] titles = new String[0];
    public String[] descriptions = new String[0];
    public ImageView nextButton;
    public ImageView threeDotIndicator;
    /**
     * Written only by onPageSelected and read by the next button, so it follows swipes as well as
     * button taps.
     */
    public int currentPage = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String language = getSharedPreferences("Language", MODE_PRIVATE).getString("LanguageStrings", "");
        Globals.setLanguage(Walkthrough.this, language);

        View rootView = getLayoutInflater().inflate(R.layout.activity_xswipe_skipp, null, false);


        // As on the start screen, viewId always holds the ID being looked up, so the final throw
        // names the view that was missing.
        int viewId = R.id.ThreeDotId;
        ImageView threeDot = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (threeDot != null) {


            viewId = R.id.as;
            // This layout is only checked for presence and is not used afterwards.
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (relativeLayout != null) {


                viewId = R.id.innerguidePager;
                ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, viewId);
                if (pager != null) {


                    viewId = R.id.ivNext;
                    ImageView next = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                    if (next != null) {

                        viewId = R.id.kt_native_ad;
                        TemplateView nativeAdView = (TemplateView) ViewBindings.findChildViewById(rootView, viewId);
                        if (nativeAdView != null) {

                            // The root must be a LinearLayout for this cast to succeed.
                            setContentView((LinearLayout) rootView);
                            // All three arrays must keep the same length. getCount uses imageIds
                            // alone, so a shorter titles or descriptions array would throw
                            // ArrayIndexOutOfBoundsException in instantiateItem.
                            this.titles = new String[]{
                                    getResources().getString(R.string.app_walk_one),
                                    getResources().getString(R.string.app_walk_two),
                            };
                            this.descriptions = new String[]{
                                    getResources().getString(R.string.walk_through_desc_one),
                                    getResources().getString(R.string.walk_through_desc_two),
                            };
                            this.imageIds = new int[]{
                                    R.drawable.walk_one,
                                    R.drawable.walk_two
                            };

                            viewPager = findViewById(R.id.innerguidePager);
                            nextButton = findViewById(R.id.ivNext);
                            threeDotIndicator = findViewById(R.id.ThreeDotId);

                            // The walkthrough ad appears only when both flags are true and
                            // walkNativeAd has loaded; otherwise the ad view keeps its layout
                            // visibility.
                            if (LaunchActivity.showAds && LaunchActivity.showAdsOneTime && LaunchActivity.walkNativeAd != null) {
                                TemplateView template = findViewById(R.id.kt_native_ad);
                                template.setNativeAd(LaunchActivity.walkNativeAd);
                                template.setVisibility(View.VISIBLE);
                            }

                            // The adapter receives references to these arrays, not copies, so it
                            // sees exactly what onCreate built.
                            int[] is = imageIds;
                            String[] ss = titles;
                            String[] ss1 = descriptions;
                            SwipeActivity_Adapter adapter = new SwipeActivity_Adapter();
                            adapter.imageIds = is;
                            adapter.titles = ss;
                            adapter.descriptions = ss1;
                            adapter.inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                            this.adapter = adapter;
                            viewPager.setAdapter(adapter);
                            // The pager opens on page 0, which matches the initial currentPage
                            // value of 0.
                            viewPager.setCurrentItem(0);

                            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                }

                                @Override
                                public void onPageSelected(int position) {
                                    // Position 0 shows ic_threedot1 and position 1 shows
                                    // ic_threedot2. Any other position leaves the button and dots
                                    // unchanged.
                                    currentPage = position;
                                    if (position == 0) {
                                        nextButton.setVisibility(View.VISIBLE);
                                        threeDotIndicator.setImageResource(R.drawable.ic_threedot1);
                                    } else if (position == 1) {
                                        nextButton.setVisibility(View.VISIBLE);
                                        threeDotIndicator.setImageResource(R.drawable.ic_threedot2);
                                    }
                                    // PagerAdapter's default getItemPosition returns
                                    // POSITION_UNCHANGED, and the adapter does not override it, so
                                    // existing pages are kept rather than rebuilt.
                                    Walkthrough.this.adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });

                            nextButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // On page 0 the pager moves to page 1, and onPageSelected then
                                    // sets currentPage to 1. On page 1 the walkthrough ends:
                                    // LanguageActivity starts, and finishing removes this screen
                                    // from the back stack.
                                    if (currentPage == 0) {
                                        nextButton.setVisibility(View.VISIBLE);
                                        viewPager.setCurrentItem(1);
                                        threeDotIndicator.setImageResource(R.drawable.ic_threedot2);
                                    } else if (currentPage == 1) {
                                        viewPager.setCurrentItem(2);
                                        threeDotIndicator.setImageResource(R.drawable.ic_threedot2);
                                        startActivity(new Intent(Walkthrough.this, LanguageActivity.class));
                                        finish();
                                    }
                                }
                            });
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * onCreate sets all four fields before setAdapter. getCount dereferences imageIds, so the
     * adapter cannot be attached first.
     */
    public class SwipeActivity_Adapter extends PagerAdapter {
        public LayoutInflater inflater;
        public int[] imageIds;
        public String[] titles;
        public String[] descriptions;
        @Override
        public int getCount() {
            // Returns 2 with the arrays built in onCreate.
            return this.imageIds.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int layoutId = R.layout.x_activity_swipe_adpater;
            // Passing the container gives the page its layout params. It is not attached here
            // because it is added explicitly below.
            View itemView = this.inflater.inflate(layoutId, container, false);

            ImageView img = itemView.findViewById(R.id.imageGuide1);
            TextView title = itemView.findViewById(R.id.tvTitle);
            TextView description = itemView.findViewById(R.id.tvDesc);

            img.setImageResource(imageIds[position]);
            title.setText(titles[position]);
            description.setText(descriptions[position]);

            // Throws NullPointerException at this point if the container is null, before addView
            // is reached.
            Objects.requireNonNull(container);

            container.addView(itemView);

            // The page view itself is the key object, which is why isViewFromObject compares by
            // identity.
            return itemView;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Each page's root must be a LinearLayout, or this cast throws ClassCastException.
            container.removeView((LinearLayout) object);
        }
    }
}
