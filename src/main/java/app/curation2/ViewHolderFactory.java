/*
 * Returns one of thirty kinds of value from a single method, a(), choosing the branch by the
 * integer ID given at construction and using the stored target object as its input. Most branches
 * cast the target to a custom view and test the result of f_2.f for each required child id, in a
 * fixed order. If every child is present, the branch wraps the children in a binding object. If
 * one is null, the branch throws a NullPointerException naming that child's resource. The other
 * branches read an Intent extra or a fragment argument, build a span, controller or item-offset
 * object, ask an adapter for an image size, or start an answer reload through a question view
 * model. ID and target are set once in the constructor and are only read afterwards.
 */
package app.curation2;

import android.content.Context;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;

import databinding.BlogArticleBaseViewBinding;
import databinding.BlogArticleCustomerViewBinding;
import databinding.BlogArticlePopularViewBinding;
import databinding.BlogArticleRaidersViewBinding;
import databinding.ExploreArticleCellViewBinding;
import app.databinding.ExploreArticleViewBinding;
import databinding.ExploreChoiceTagsViewBinding;
import databinding.ExploreEventImgViewBinding;
import databinding.ExploreEventViewBinding;
import databinding.ExplorePostViewBinding;
import databinding.ExploreTopicsViewBinding;
import app.databinding.GiftViewBinding;
import app.databinding.CurationPromotionViewBinding;
import app.databinding.MarketCurationBannerViewBinding;
import app.databinding.YoutubeBannerBinding;
import app.databinding.InformationViewBinding;
import app.databinding.PromotionBannerListBinding;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.blog.article.view.BlogArticleBaseView;
import tw.com.norsatix.norsatix.blog.article.view.BlogArticleCustomerView;
import tw.com.norsatix.norsatix.blog.article.view.BlogArticlePopularView;
import tw.com.norsatix.norsatix.blog.article.view.BlogArticleRaidersView;
import tw.com.norsatix.norsatix.blog.home.view.ExploreArticleCellView;
import tw.com.norsatix.norsatix.blog.home.view.ExploreArticleView;
import tw.com.norsatix.norsatix.blog.home.view.ExploreChoiceTagsView;
import tw.com.norsatix.norsatix.blog.home.view.ExploreEventImgView;
import tw.com.norsatix.norsatix.blog.home.view.ExploreEventView;
import tw.com.norsatix.norsatix.blog.home.view.ExplorePostView;
import tw.com.norsatix.norsatix.blog.home.view.ExploreTopicsView;
import tw.com.norsatix.norsatix.ec.ShoppingGuideActivity;
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationGiftView;
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationInformationView;
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationPromotionView;
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationYoutubeView;
import tw.com.norsatix.norsatix.ec.market_curation.view.MarketCurationBannerView;
import tw.com.norsatix.norsatix.ec.market_curation.view.PromotionBannerView;
import tw.com.norsatix.norsatix.ec.shoppingcart.ShoppingCartActivity;
import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchGroupBuyAdapter;
import tw.com.norsatix.norsatix.qa.QADiscussDetailActivity;
import tw.com.norsatix.norsatix.qa.view.QAAnswerView;
import tw.com.norsatix.norsatix.qa.view.QADiscussDetailAdapter;
import tw.com.norsatix.norsatix.ui.OvalTextView;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseMultiTypeRecyclerAdapter;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;

import app.groupbuy5.PaymentBottomSheet;
import app.review4.ReviewMessageDialogFragment;
import app.blog.click.FlashSaleAdapter;
import app.webview.WebFragment;
import qa.detail.AnswerItemData;
import app.input.MultiRouter;
import app.coroutines.QuestionViewModel;
import app.coroutines.QaAnswerReloadCoroutine;
import app.fetch.LoadingState;
import g7.f_2;
import app.color.ColorStateUtil;
import app.dimension.DimensionUtils;
import app.kotlin.j_2;
import app.grid.GridItemOffsets;
import app.grid.GridRecyclerHost;
import ui.loadmore.LoadMoreController;

/**
 * Implements wd.a_2 through a(), whose declared return type is Object. Each caller must cast the
 * result to the type that its ID's branch produces, such as a binding class, a String, a Long or
 * kotlin.Unit.
 */
public final class ViewHolderFactory implements wd.a_2 {
    /**
     * Chooses the switch branch in a(). Values 0 through 28 have their own cases. Any other value,
     * including negatives, falls to the default branch, which expects an ExploreTopicsView.
     */
    public final int ID;
    /**
     * Input for the branch chosen by ID. Its runtime type must match that branch's cast, or a()
     * throws ClassCastException before doing any work.
     */
    public final Object target;

    /**
     * Stores the pair without checking that it fits together. A wrong target type is only detected
     * when a() casts it.
     */
    public ViewHolderFactory(int i, Object target) {
        this.ID = i;
        this.target = target;
    }

    @Override
    public final Object a() {
        int i = this.ID;
        // Each of these ids is replaced by the id of the missing view before the error is thrown
        int dottedLineId = R.id.view_dotted_line;
        // Starting value for case 12's error id. When the list is found but the display-all text
        // is null, this id reaches the exception unchanged.
        int displayAllId = R.id.tv_display_all_context;
        // Starting value for case 23's error id, so a null like-count view is reported without
        // reassignment.
        int likeCountId = R.id.likeCountText;
        int titleGapId = R.id.view_title_gap;
        int descId = R.id.tv_desc;
        // Starting value for case 5's error id. If the banner list exists but the title is null,
        // the message names R.id.tv_title.
        int titleId = R.id.tv_title;
        Object target = this.target;
        // Every case body ends in a return or a throw, so no branch falls through into the next.
        switch (i) {
            case 0: {
                // Three children are checked in a nested chain. bindId is moved to each id just
                // before that id's lookup, so at any null it already names the child that failed.
                // Example: the give-out text and icon are found but the condition text is null;
                // bindId is then R.id.tv_gift_condition and the message ends with that resource
                // name.
                CurationGiftView view = (CurationGiftView) target;
                int bindId = R.id.giveOutText;
                OvalTextView giveOutText = (OvalTextView) f_2.f(view, R.id.giveOutText);
                if (giveOutText != null) {
                    bindId = R.id.iv_gift_icon;
                    ImageView giftIcon = (ImageView) f_2.f(view, R.id.iv_gift_icon);
                    if (giftIcon != null) {
                        bindId = R.id.tv_gift_condition;
                        TextView giftCondition = (TextView) f_2.f(view, R.id.tv_gift_condition);
                        if (giftCondition != null) {
                            return new GiftViewBinding(view, giveOutText, giftIcon, giftCondition);
                        }
                    }
                }

                // Reached only after a null lookup. getResourceName turns the int id into a
                // readable resource name, which is appended to the fixed message prefix.
                String resourceName = view.getResources().getResourceName(bindId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                // Fourteen ids are checked, from the expert image through the second dotted line,
                // and every one must be present before the binding is built. Only the root and ten
                // of the children go to the InformationViewBinding constructor; the exercise
                // title, the price-end text and both dotted-line views are checked here but are
                // not passed to it.
                CurationInformationView view = (CurationInformationView) target;
                int bindId = R.id.img_expert;
                ShapeableImageView expertImage = (ShapeableImageView) f_2.f(view, R.id.img_expert);
                if (expertImage != null) {
                    bindId = R.id.layout_expert;
                    ConstraintLayout expertLayout = (ConstraintLayout) f_2.f(view, R.id.layout_expert);
                    if (expertLayout != null) {
                        bindId = R.id.layout_time_display;
                        ConstraintLayout timeLayout = (ConstraintLayout) f_2.f(view, R.id.layout_time_display);
                        if (timeLayout != null) {
                            bindId = R.id.rv_promotions;
                            RecyclerView promotionsList = (RecyclerView) f_2.f(view, R.id.rv_promotions);
                            if (promotionsList != null) {
                                bindId = R.id.tv_curation_title;
                                TextView curationTitle = (TextView) f_2.f(view, R.id.tv_curation_title);
                                if (curationTitle != null) {
                                    bindId = R.id.tv_exercise_title;
                                    TextView exerciseTitle = (TextView) f_2.f(view, R.id.tv_exercise_title);
                                    if (exerciseTitle != null) {
                                        bindId = R.id.tv_expert_name;
                                        TextView expertName = (TextView) f_2.f(view, R.id.tv_expert_name);
                                        if (expertName != null) {
                                            bindId = R.id.tv_introduction;
                                            TextView introduction = (TextView) f_2.f(view, R.id.tv_introduction);
                                            if (introduction != null) {
                                                bindId = R.id.tv_item_price;
                                                TextView itemPrice = (TextView) f_2.f(view, R.id.tv_item_price);
                                                if (itemPrice != null) {
                                                    bindId = R.id.tv_origin_price;
                                                    TextView originPrice = (TextView) f_2.f(view, R.id.tv_origin_price);
                                                    if (originPrice != null) {
                                                        bindId = R.id.tv_price_end;
                                                        TextView priceEnd = (TextView) f_2.f(view, R.id.tv_price_end);
                                                        if (priceEnd != null) {
                                                            bindId = R.id.tv_time_display;
                                                            TextView timeDisplay = (TextView) f_2.f(view, R.id.tv_time_display);
                                                            if (timeDisplay != null) {
                                                                bindId = R.id.view_dotted_line;
                                                                View line1 = f_2.f(view, R.id.view_dotted_line);
                                                                if (line1 != null) {
                                                                    bindId = R.id.view_dotted_line_second;
                                                                    View line2 = f_2.f(view, R.id.view_dotted_line_second);
                                                                    if (line2 != null) {
                                                                        return new InformationViewBinding(view, expertImage, expertLayout, timeLayout, promotionsList, curationTitle, expertName, introduction, itemPrice, originPrice, timeDisplay);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // bindId holds whichever id was set just before the failing lookup. Example: if
                // every view up to and including the origin price is found but tv_price_end is
                // null, the message names R.id.tv_price_end.
                String resourceName = view.getResources().getResourceName(bindId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The view reads the binding of its own layout (layout_gift, rv_details, tv_gift_toggle...).
            case 2: {
                // Passes the cast target to CurationPromotionViewBinding.bind as the root view. No
                // id is tracked in this branch.
                return CurationPromotionViewBinding.bind((CurationPromotionView) target);
            }
            case 3: {
                // Only one child is needed here, so the error names R.id.iv_video_img directly
                // instead of keeping an id variable.
                CurationYoutubeView view = (CurationYoutubeView) target;
                ImageView imageview = (ImageView) f_2.f(view, R.id.iv_video_img);
                if (imageview != null) {
                    return new YoutubeBannerBinding(view, imageview);
                }
                String resourceName = view.getResources().getResourceName(R.id.iv_video_img);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 4: {
                MarketCurationBannerView view = (MarketCurationBannerView) target;
                int defaultValue = MarketCurationBannerView.DEFAULT_INDEX;
                // id starts at the first lookup's id and moves forward before each later lookup.
                // The throw below therefore reports the title, the page-info text or the view
                // pager, whichever came back null first.
                int id = R.id.bannerTitleText;
                TextView bannerTitleText = (TextView) f_2.f(view, R.id.bannerTitleText);
                if (bannerTitleText != null) {
                    id = R.id.tv_page_info;
                    OvalTextView tvPageInfo = (OvalTextView) f_2.f(view, R.id.tv_page_info);
                    if (tvPageInfo != null) {
                        id = R.id.vp_banner;
                        ViewPager vpBanner = (ViewPager) f_2.f(view, R.id.vp_banner);
                        if (vpBanner != null) {
                            return new MarketCurationBannerViewBinding(view, bannerTitleText, tvPageInfo, vpBanner);
                        }
                    }
                }

                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 5: {
                // Only a null banner list changes titleId. A null title leaves it at the
                // R.id.tv_title set at the top of a(), so both failure paths name the right view.
                // The title must be present for the binding to be returned, but only the list goes
                // into PromotionBannerListBinding.
                PromotionBannerView view = (PromotionBannerView) target;
                RecyclerView rvBannerList = (RecyclerView) f_2.f(view, R.id.rv_banner_list);
                if (rvBannerList != null) {
                    TextView tvTitle = (TextView) f_2.f(view, R.id.tv_title);
                    if (tvTitle != null) {
                        return new PromotionBannerListBinding(view, rvBannerList);
                    }
                } else {
                    titleId = R.id.rv_banner_list;
                }

                String resourceName = view.getResources().getResourceName(titleId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 6: {
                PaymentBottomSheet bottomSheet = (PaymentBottomSheet) target;
                j_2.f("this$0", bottomSheet);
                // The span takes the accentColor field's value at the moment a() runs. If the
                // field changes later, the span keeps the old value.
                return new ForegroundColorSpan(bottomSheet.accentColor);
            }
            case 7: {
                ReviewMessageDialogFragment fragment = (ReviewMessageDialogFragment) target;
                j_2.f("this$0", fragment);
                // requireArguments throws IllegalStateException when the fragment has no arguments
                // bundle. Bundle.getLong returns 0 when key_order_id is absent. The long is boxed
                // because a() returns Object.
                return Long.valueOf(fragment.requireArguments().getLong("key_order_id"));
            }
            case 8: {
                RecyclerView recyclerView = (RecyclerView) target;
                j_2.f("$recyclerView", recyclerView);
                // The context comes from the RecyclerView passed as target, so this branch depends
                // on that view's context.
                Context context = recyclerView.getContext();
                j_2.e("getContext(...)", context);
                int shortEdge = DimensionUtils.dp(10);
                int displayValue = DimensionUtils.dp(10);
                int offsetValue = DimensionUtils.dp(10);
                // All three size arguments are the same DimensionUtils.dp(10) value, followed by
                // the literal 2. The object ColorStateUtil.create builds from them is returned as
                // is.
                return ColorStateUtil.create(context, shortEdge, displayValue, offsetValue, 2);
            }
            case 9: {
                // Checks the article photo and then the description. id is advanced before each
                // lookup, so a null description reports R.id.tv_article_desc.
                BlogArticleBaseView view = (BlogArticleBaseView) target;
                int defaultValue = BlogArticleBaseView.$stable;
                int id = R.id.iv_article_photo;
                ImageView ivArticlePhoto = (ImageView) f_2.f(view, R.id.iv_article_photo);
                if (ivArticlePhoto != null) {
                    id = R.id.tv_article_desc;
                    TextView tvArticleDesc = (TextView) f_2.f(view, R.id.tv_article_desc);
                    if (tvArticleDesc != null) {
                        return new BlogArticleBaseViewBinding(view, ivArticlePhoto, tvArticleDesc);
                    }
                }

                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 10: {
                // Checks, in order, the customer list, subtitle, title and title-gap view. The gap
                // view must exist, but only the list, subtitle and title go to the binding.
                // Example: a null subtitle leaves rvId at R.id.tv_customer_subtitle for the
                // message.
                BlogArticleCustomerView view = (BlogArticleCustomerView) target;
                int defaultValue = BlogArticleCustomerView.$stable;
                int rvId = R.id.rv_customer_list;
                RecyclerView customerList = (RecyclerView) f_2.f(view, R.id.rv_customer_list);
                if (customerList != null) {
                    rvId = R.id.tv_customer_subtitle;
                    TextView customerSubtitle = (TextView) f_2.f(view, R.id.tv_customer_subtitle);
                    if (customerSubtitle != null) {
                        rvId = R.id.tv_customer_title;
                        TextView customerTitle = (TextView) f_2.f(view, R.id.tv_customer_title);
                        if (customerTitle != null) {
                            rvId = R.id.view_title_gap;
                            View titleGap = f_2.f(view, R.id.view_title_gap);
                            if (titleGap != null) {
                                return new BlogArticleCustomerViewBinding(view, customerList, customerSubtitle, customerTitle);
                            }
                        }
                    }
                }

                String resourceName = view.getResources().getResourceName(rvId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 11: {
                // Same four-step chain as the customer branch, applied to the popular list,
                // subtitle, title and title gap. rvId always names the first child found to be
                // null.
                BlogArticlePopularView view = (BlogArticlePopularView) target;
                int defaultValue = BlogArticlePopularView.$stable;
                int rvId = R.id.rv_popular_list;
                RecyclerView rvPopularList = (RecyclerView) f_2.f(view, R.id.rv_popular_list);
                if (rvPopularList != null) {
                    rvId = R.id.tv_popular_subtitle;
                    TextView tvPopularSubtitle = (TextView) f_2.f(view, R.id.tv_popular_subtitle);
                    if (tvPopularSubtitle != null) {
                        rvId = R.id.tv_popular_title;
                        TextView tvPopularTitle = (TextView) f_2.f(view, R.id.tv_popular_title);
                        if (tvPopularTitle != null) {
                            rvId = R.id.view_title_gap;
                            View titleGap = f_2.f(view, R.id.view_title_gap);
                            if (titleGap != null) {
                                return new BlogArticlePopularViewBinding(view, rvPopularList, tvPopularSubtitle, tvPopularTitle);
                            }
                        }
                    }
                }

                String resourceName = view.getResources().getResourceName(rvId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 12: {
                // displayAllId already holds R.id.tv_display_all_context from the top of a(), so a
                // null display-all text needs no assignment. Only a null raiders list takes the
                // else branch, which points the id at R.id.rv_raiders_list.
                BlogArticleRaidersView view = (BlogArticleRaidersView) target;
                int defaultValue = BlogArticleRaidersView.$stable;
                RecyclerView rvRaidersList = (RecyclerView) f_2.f(view, R.id.rv_raiders_list);
                if (rvRaidersList != null) {
                    TextView displayAll = (TextView) f_2.f(view, R.id.tv_display_all_context);
                    if (displayAll != null) {
                        displayAllId = R.id.tv_raiders_title;
                        TextView tvRaidersTitle = (TextView) f_2.f(view, R.id.tv_raiders_title);
                        if (tvRaidersTitle != null) {
                            displayAllId = R.id.view_title_gap;
                            View titleGap = f_2.f(view, R.id.view_title_gap);
                            if (titleGap != null) {
                                return new BlogArticleRaidersViewBinding(view, rvRaidersList, displayAll, tvRaidersTitle);
                            }
                        }
                    }
                } else {
                    displayAllId = R.id.rv_raiders_list;
                }

                String resourceName = view.getResources().getResourceName(displayAllId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 13:
                // Cases 13 and 14 each pass the target to a static image-size helper on its
                // adapter class and return that helper's result unchanged.
                return FlashSaleAdapter.computeImageSize((FlashSaleAdapter) target);
            case 14:
                return ShoppingMallBranchGroupBuyAdapter.calculateImageSize((ShoppingMallBranchGroupBuyAdapter) target);
            case 15: {
                ShoppingCartActivity activity = (ShoppingCartActivity) target;
                int defaultCode = ShoppingCartActivity.DEFAULT_CODE;
                String stringExtra = activity.getIntent().getStringExtra("keyProdsId");
                // Returns an empty string instead of null when the launching Intent has no
                // keyProdsId extra, so this branch never returns null.
                return stringExtra != null ? stringExtra : "";
            }
            case 16: {
                BaseMultiTypeRecyclerAdapter adapter = (BaseMultiTypeRecyclerAdapter) target;
                j_2.f("this$0", adapter);
                // Each call creates a new LoadMoreController for this adapter. Cases 16 and 17
                // differ only in the adapter base class they accept.
                return new LoadMoreController(adapter);
            }
            case 17: {
                BaseRecyclerAdapter adapter = (BaseRecyclerAdapter) target;
                j_2.f("this$0", adapter);
                return new LoadMoreController(adapter);
            }
            case 18: {
                WebFragment webFragment = (WebFragment) target;
                j_2.f("this$0", webFragment);
                // requireArguments throws when no arguments were set. getString returns null if
                // key_url is absent; that value is passed to j_2.c before it is returned.
                String string = webFragment.requireArguments().getString("key_url");
                j_2.c(string);
                return string;
            }
            case 19: {
                QAAnswerView view = (QAAnswerView) target;
                int defaultValue = QAAnswerView.DEFAULT_FLAG;
                // When no action listener is set, the branch skips the reload entirely and still
                // returns kotlin.Unit.
                answer.AnswerViewActionListener onActionClickListener = view.onActionClickListener;
                if (onActionClickListener != null) {
                    AnswerItemData answerItemData = view.data;
                    j_2.c(answerItemData);
                    // The id is read from the view's current data, so the reload uses whichever
                    // answer the view holds when a() is called.
                    int id = answerItemData.id;
                    // The listener is cast to MultiRouter, and its target is cast to
                    // QADiscussDetailActivity. Any other listener or target type throws
                    // ClassCastException here.
                    QADiscussDetailActivity activity = (QADiscussDetailActivity) ((MultiRouter) onActionClickListener).target;
                    kotlin.reflect.KProperty[] properties = QADiscussDetailActivity.delegatedProperties;
                    QuestionViewModel viewModel = activity.getViewModel();
                    // LOADING is set on the question live data before the reload object is created
                    // and passed on, so observers see the loading state first.
                    viewModel.getQuestionLiveData().setValue(LoadingState.LOADING);
                    // The QaAnswerReloadCoroutine gets the view model and the answer id. It is
                    // handed to ie.b0_2.q together with y0_2.g applied to the same view model.
                    ie.b0_2.q(y0_2.g(viewModel), null, null, new QaAnswerReloadCoroutine(viewModel, id, null, 2), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 20:
                // Returns whatever createTagAdapter produces for this adapter.
                return ((QADiscussDetailAdapter) target).createTagAdapter();
            case 21: {
                ShoppingGuideActivity activity = (ShoppingGuideActivity) target;
                int defaultValue = ShoppingGuideActivity.DEFAULT_VALUE;
                j_2.f("this$0", activity);
                // Unlike case 15, there is no empty-string fallback: the key_id extra goes through
                // j_2.c and is returned as read.
                String stringExtra = activity.getIntent().getStringExtra("key_id");
                j_2.c(stringExtra);
                return stringExtra;
            }
            case 22: {
                GridRecyclerHost host = (GridRecyclerHost) target;
                j_2.f("this$0", host);
                RecyclerView recyclerView = host.recyclerView;
                j_2.f("recyclerView", recyclerView);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // A GridLayoutManager gives GridItemOffsets built with 0; any other manager gives
                // 1. instanceof is false for null, so a RecyclerView with no layout manager set
                // also gets the 1 variant.
                return layoutManager instanceof GridLayoutManager ? new GridItemOffsets(recyclerView, 0) : new GridItemOffsets(recyclerView, 1);
            }
            case 23: {
                // A null article image takes the else branch and reports R.id.iv_article. A null
                // like-count text keeps the starting value. The title and tag are looked up title
                // first, but the constructor receives the tag before the title.
                ExploreArticleCellView view = (ExploreArticleCellView) target;
                int defaultValue = ExploreArticleCellView.$stable;
                ImageView ivArticle = (ImageView) f_2.f(view, R.id.iv_article);
                if (ivArticle != null) {
                    TextView likeCountText = (TextView) f_2.f(view, R.id.likeCountText);
                    if (likeCountText != null) {
                        likeCountId = R.id.tv_article_title;
                        TextView tvArticleTitle = (TextView) f_2.f(view, R.id.tv_article_title);
                        if (tvArticleTitle != null) {
                            likeCountId = R.id.tv_tag_name;
                            TextView tagName = (TextView) f_2.f(view, R.id.tv_tag_name);
                            if (tagName != null) {
                                return new ExploreArticleCellViewBinding(view, ivArticle, likeCountText, tagName, tvArticleTitle);
                            }
                        }
                    }
                } else {
                    likeCountId = R.id.iv_article;
                }

                String resourceName = view.getResources().getResourceName(likeCountId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 24: {
                ExploreArticleView articleView = (ExploreArticleView) target;
                int defaultValue = ExploreArticleView.$stable;
                j_2.f("this$0", articleView);
                // Binds the article view itself as the root through
                // ExploreArticleViewBinding.bind, with no inline checks in this branch.
                return ExploreArticleViewBinding.bind(articleView);
            }
            case 25: {
                ExploreChoiceTagsView view = (ExploreChoiceTagsView) target;
                int defaultValue = ExploreChoiceTagsView.$stable;
                // Each of the four article children is wrapped with ExploreArticleViewBinding.bind
                // as soon as it is found. Any error raised while binding article_1 therefore
                // happens before article_2 is looked up. id follows the lookups, so a null
                // article_3, for example, produces a message naming R.id.article_3.
                int id = R.id.article_1;
                View article1 = f_2.f(view, R.id.article_1);
                if (article1 != null) {
                    ExploreArticleViewBinding bind = ExploreArticleViewBinding.bind(article1);
                    id = R.id.article_2;
                    View article2 = f_2.f(view, R.id.article_2);
                    if (article2 != null) {
                        ExploreArticleViewBinding bind2 = ExploreArticleViewBinding.bind(article2);
                        id = R.id.article_3;
                        View article3 = f_2.f(view, R.id.article_3);
                        if (article3 != null) {
                            ExploreArticleViewBinding bind3 = ExploreArticleViewBinding.bind(article3);
                            id = R.id.article_4;
                            View article4 = f_2.f(view, R.id.article_4);
                            if (article4 != null) {
                                ExploreArticleViewBinding bind4 = ExploreArticleViewBinding.bind(article4);
                                id = R.id.tv_desc;
                                TextView tvDesc = (TextView) f_2.f(view, R.id.tv_desc);
                                if (tvDesc != null) {
                                    id = R.id.tv_display_all_context;
                                    TextView displayAll = (TextView) f_2.f(view, R.id.tv_display_all_context);
                                    if (displayAll != null) {
                                        id = R.id.tv_title;
                                        TextView tvTitle = (TextView) f_2.f(view, R.id.tv_title);
                                        if (tvTitle != null) {
                                            return new ExploreChoiceTagsViewBinding(view, tvDesc, displayAll, bind, bind2, bind3, bind4, tvTitle);
                                        }
                                    }
                                } else {
                                    id = R.id.tv_desc;
                                }
                            } else {
                                id = R.id.article_4;
                            }
                        }
                    }
                }

                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 26: {
                ExploreEventImgView view = (ExploreEventImgView) target;
                int defaultValue = ExploreEventImgView.$stable;
                int id = R.id.iv_event_img;
                ImageView ivEventImg = (ImageView) f_2.f(view, R.id.iv_event_img);
                if (ivEventImg != null) {
                    id = R.id.tv_event_desc;
                    RadiusCornerTextView tvEventDesc = (RadiusCornerTextView) f_2.f(view, R.id.tv_event_desc);
                    if (tvEventDesc != null) {
                        id = R.id.tv_event_title;
                        TextView tvEventTitle = (TextView) f_2.f(view, R.id.tv_event_title);
                        if (tvEventTitle != null) {
                            return new ExploreEventImgViewBinding(view, ivEventImg, tvEventDesc, tvEventTitle);
                        }
                    }
                }

                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 27: {
                // Every failure path assigns descId, so the starting value from the top of a()
                // never reaches the message here. Example: a list and description that are
                // present, with a null title, report R.id.tv_title.
                ExploreEventView view = (ExploreEventView) target;
                int defaultValue = ExploreEventView.$stable;
                RecyclerView rvEvents = (RecyclerView) f_2.f(view, R.id.rv_events);
                if (rvEvents != null) {
                    TextView tvDesc = (TextView) f_2.f(view, R.id.tv_desc);
                    if (tvDesc != null) {
                        TextView tvTitle = (TextView) f_2.f(view, R.id.tv_title);
                        if (tvTitle != null) {
                            return new ExploreEventViewBinding(view, rvEvents, tvDesc, tvTitle);
                        }
                        descId = R.id.tv_title;
                    } else {
                        descId = R.id.tv_desc;
                    }
                } else {
                    descId = R.id.rv_events;
                }

                String resourceName = view.getResources().getResourceName(descId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 28: {
                // Two id variables are used. id tracks the card and the image, and is copied into
                // likeCountId when either is null. likeCountId itself tracks the like-count text
                // and the topic title. The card view must exist but is not passed to the binding.
                ExplorePostView view = (ExplorePostView) target;
                int defaultValue = ExplorePostView.$stable;
                int id = R.id.cv_topic_img;
                CardView cvTopicImg = (CardView) f_2.f(view, R.id.cv_topic_img);
                if (cvTopicImg != null) {
                    id = R.id.iv_topic_img;
                    ImageView ivTopicImg = (ImageView) f_2.f(view, R.id.iv_topic_img);
                    if (ivTopicImg != null) {
                        likeCountId = R.id.likeCountText;
                        TextView likeCountText = (TextView) f_2.f(view, R.id.likeCountText);
                        if (likeCountText != null) {
                            likeCountId = R.id.tv_topic_title;
                            TextView tvTopicTitle = (TextView) f_2.f(view, R.id.tv_topic_title);
                            if (tvTopicTitle != null) {
                                return new ExplorePostViewBinding(view, ivTopicImg, likeCountText, tvTopicTitle);
                            }
                        }
                    } else {
                        likeCountId = id;
                    }
                } else {
                    likeCountId = id;
                }

                String resourceName = view.getResources().getResourceName(likeCountId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Handles every ID without its own case, so any unexpected ID needs an
                // ExploreTopicsView target. The failure reporting matches the event branch: each
                // null lookup sets descId to its own id.
                ExploreTopicsView view = (ExploreTopicsView) target;
                int defaultValue = ExploreTopicsView.DEFAULT_FLAG;
                RecyclerView rvTopics = (RecyclerView) f_2.f(view, R.id.rv_topics);
                if (rvTopics != null) {
                    TextView tvDesc = (TextView) f_2.f(view, R.id.tv_desc);
                    if (tvDesc != null) {
                        TextView tvTitle = (TextView) f_2.f(view, R.id.tv_title);
                        if (tvTitle != null) {
                            return new ExploreTopicsViewBinding(view, rvTopics, tvDesc, tvTitle);
                        }
                        descId = R.id.tv_title;
                    } else {
                        descId = R.id.tv_desc;
                    }
                } else {
                    descId = R.id.rv_topics;
                }

                String resourceName = view.getResources().getResourceName(descId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
