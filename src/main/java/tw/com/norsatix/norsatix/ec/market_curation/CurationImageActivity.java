/*
 * Shows a list of cover images full screen, one per pager page, with a close button and an
 * optional caption. onCreate reads the serialized cover list and a start index from the intent,
 * and prefers an index saved across recreation. init then wires the pager, whose adapter inflates
 * a zoomable cell per cover. The activity is each cell's callback: a zoom hides the close button
 * and caption, and a click on the selected page toggles them, so captionVisible and currentIndex
 * are shared by the page listener and both callbacks. On Lollipop and later the enter transition
 * is postponed until the cell at transitionIndex is about to draw.
 */
package tw.com.norsatix.norsatix.ec.market_curation;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.market_curation.data.CoverImg;
import tw.com.norsatix.norsatix.image.touch.TouchImageViewLayout;
import tw.com.norsatix.norsatix.image.touch.TouchImageViewPager;
import tw.com.norsatix.norsatix.media.callback.ImageCallback;

public class CurationImageActivity extends FragmentActivity
        implements ImageCallback {

    @BindView(R.id.sv_caption)
    ScrollView svCaption;
    @BindView(R.id.img_close)
    ImageView ivClose;
    @BindView(R.id.vp_image)
    TouchImageViewPager vpImage;
    @BindView(R.id.layout_text)
    LinearLayout layoutText;
    @BindView(R.id.tv_caption)
    TextView tvCaption;


    /**
     * The adapter reads coverList directly and counts pages by its size, so coverList must be
     * assigned before init creates and attaches the adapter.
     */
    private CurationImagePagerAdapter pagerAdapter;
    private ArrayList<CoverImg> coverList;
    /**
     * True means the close button, and a non-empty caption, may be shown; onZoom clears it,
     * onImageClick flips it and every page change sets it back to true.
     */
    private boolean captionVisible = true;
    private int screenWidth;
    private int screenHeight;
    private int currentIndex;
    /**
     * Position whose image view gets the shared-element transition name; it is set to -1 once
     * used, so later instantiations of the same position do not start the transition again.
     */
    private int transitionIndex;

    private void init() {
        // Keeps two pages on each side of the selected one alive, so destroyItem runs only for
        // pages further away than that.
        vpImage.setOffscreenPageLimit(2);
        pagerAdapter = new CurationImagePagerAdapter();
        vpImage.setAdapter(pagerAdapter);
        // The listener is added after this call, so the start page does not reach onPageSelected
        // and its caption has to be shown directly on the next line.
        vpImage.setCurrentItem(currentIndex);
        showCaption(currentIndex);
        vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                currentIndex = i;
                // A newly selected page always starts with its controls shown, even if the
                // previous page was zoomed with them hidden.
                captionVisible = true;
                ivClose.setVisibility(View.VISIBLE);
                showCaption(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        layoutText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Stops the pager and other ancestors from taking over a drag that starts on the
                // caption, so the caption scrolls instead of the page changing; returning false
                // leaves the touch to normal handling.
                layoutText.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        ivClose.setOnClickListener(view -> onCloseClicked(view));
    }

    private void readScreenSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }


    /**
     * position must be a valid index into coverList. A null or empty caption hides the block with
     * INVISIBLE, which keeps its space; a shown caption is scrolled back to the top so a long text
     * never opens halfway down.
     */
    private void showCaption(int position) {
        CoverImg cover = coverList.get(position);

        if (!TextUtils.isEmpty(cover.getCaption())) {
            layoutText.setVisibility(View.VISIBLE);
            tvCaption.setText(cover.getCaption());
            svCaption.scrollTo(0, 0);
        } else {
            layoutText.setVisibility(View.INVISIBLE);
        }
    }

    private void onCloseClicked(View view) {
        finish();
    }


    @Override
    public void onZoom() {
        // Hides both controls whatever the caption holds and clears captionVisible, so the next
        // click on the image shows them again.
        captionVisible = false;
        ivClose.setVisibility(View.INVISIBLE);
        layoutText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onImageClick(int currentZoomerPos) {
        // Cells kept alive off screen also report clicks, so a click is ignored unless the
        // position passed in matches the selected page.
        if (currentZoomerPos != vpImage.getCurrentItem()) {
            return;
        }
        captionVisible = !captionVisible;

        if (captionVisible) {
            ivClose.setVisibility(View.VISIBLE);
        } else {
            ivClose.setVisibility(View.INVISIBLE);
        }

        // The caption follows captionVisible only if the current cover has one; for example, with
        // captionVisible now false, both the close button and caption hide, and with an empty
        // caption the block stays hidden either way.
        if (!TextUtils.isEmpty(coverList.get(currentIndex).getCaption())) {
            if (captionVisible) {
                layoutText.setVisibility(View.VISIBLE);
            } else {
                layoutText.setVisibility(View.INVISIBLE);
            }
        } else {
            layoutText.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_curation_image);
        ButterKnife.bind(this);
        readScreenSize();
        // The list must be present in the intent; the adapter's getCount calls size() on it.
        coverList = (ArrayList<CoverImg>) getIntent().getSerializableExtra("keyCoverList");
        // transitionIndex always takes the intent's index, even when a saved index later replaces
        // currentIndex, so the transition targets the image the user opened.
        transitionIndex = currentIndex = getIntent().getIntExtra("keyCoverIndex", 0);
        // After recreation the page the user had moved to wins over the intent's start index.
        if (savedInstanceState != null && savedInstanceState.containsKey("keyCoverIndex")) {
            currentIndex = savedInstanceState.getInt("keyCoverIndex");
        } else {
            currentIndex = getIntent().getIntExtra("keyCoverIndex", 0);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The transition waits for scheduleTransitionStart, which the adapter calls for the
            // cell at transitionIndex.
            postponeEnterTransition();
        }
        readScreenSize();
        init();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Saved under the same key as the intent extra; onCreate checks the bundle first.
        savedInstanceState.putInt("keyCoverIndex", currentIndex);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Builds one TouchImageViewLayout per cover; the cell view itself is the page object returned
     * to the pager.
     */
    private class CurationImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return coverList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // The object is the cell returned by instantiateItem; its callback is cleared before
            // removal so a detached cell no longer calls back into the activity.
            TouchImageViewLayout view = (TouchImageViewLayout) object;
            view.clearCallback();

            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            CoverImg cover = coverList.get(position);
            // For a null cover no view is added and null is returned as the page object.
            if (cover == null)
                return null;

            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            View cell = inflater.inflate(R.layout.cell_curation_image_touch_view, container, false);
            TouchImageViewLayout viewLayout = (TouchImageViewLayout) cell;
            viewLayout.setScreenWidth(screenWidth);
            viewLayout.setScreenHeight(screenHeight);
            // The cell's view id is set to its position in the list.
            viewLayout.setId(position);
            viewLayout.setImageUrl(cover.getImageUrl());
            viewLayout.setCallback(CurationImageActivity.this);
            // Only the cell at transitionIndex, on Lollipop or later, gets a transition name,
            // which is its position as a string, such as "3" for the fourth cover.
            if (transitionIndex != -1
                    && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP
                    && transitionIndex == position) {
                viewLayout.getImageView().setTransitionName(String.valueOf(position));
                transitionIndex = -1;
                scheduleTransitionStart(viewLayout.getImageView());
            }
            container.addView(cell);

            return cell;
        }

        /**
         * Starts the postponed enter transition once the given view is about to draw for the first
         * time.
         */
        private void scheduleTransitionStart(final View view) {

            view.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removed first so the transition is scheduled only once, however many
                            // frames follow.
                            view.getViewTreeObserver().removeOnPreDrawListener(this);

                            // The transition begins 200 ms after the first pre-draw, not in the
                            // same frame.
                            view.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    startPostponedEnterTransition();
                                }
                            }, 200);

                            // Returning false cancels this drawing pass; the view draws on the
                            // next one.
                            return false;
                        }
                    }
            );
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page belongs to the pager view exactly when it is the same cell object.
            return view == object;
        }
    }
}
