/*
 * Splits a list of coupon entities into usable and expired groups by comparing each expiry time,
 * in epoch seconds, with the current time. It then appends display sections to the two lists
 * passed to the constructor. The usable section is always added, and it holds either one empty
 * placeholder or one available item per coupon. The expired section is added only when at least
 * one entity has expired, and it opens with a description item. Coupons are converted through
 * CouponViewModel.mapCoupons, and each item records whether it is last in its group.
 */
package app.coroutine.jobs;

import android.content.Context;

import java.util.Collections;

import kotlin.collections.CollectionsKt;

import app.coupon2.Coupon;

import app.coupon.AvailableCouponItem;
import app.coupon.CouponItem;
import app.coupon.CouponItemType;
import app.coupon.CouponsItemEntity;
import app.coupon.DescriptionItem;
import app.coupon.EmptyCouponItem;
import app.coupon.ExpiredCouponItem;

import wd.l;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import app.kotlin.Intrinsics;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.user.CouponEntity;

public final class CouponSectionBuilder implements l {
    public final CouponViewModel viewModel;
    public final List sections;
    public final List expiredSections;

    public CouponSectionBuilder(CouponViewModel viewModel, List sections, List expiredSections) {
        this.viewModel = viewModel;
        this.sections = sections;
        this.expiredSections = expiredSections;
    }

    @Override
    public final Object invoke(Object value) {
        CouponsItemEntity expiredSection;
        List usableItems;
        // value must be a List of CouponEntity. Any other element type throws ClassCastException
        // in the loop below.
        List entities = (List) value;
        ArrayList usableEntities = new ArrayList();
        ArrayList expiredEntities = new ArrayList();
        for (Object entity : entities) {
            // The test is strictly greater, so a coupon whose expiredAt equals the current second
            // counts as expired. For example, expiredAt 1000 read at second 1000 goes to
            // expiredEntities.
            if (((CouponEntity) entity).expiredAt > Instant.now().getEpochSecond()) {
                usableEntities.add(entity);
            }
            else {
                expiredEntities.add(entity);
            }
        }

        Context context = this.viewModel.application;
        // The title is the label followed by the count in parentheses, so three usable entities
        // give "<usable label> (3)". copyOf with length 2 keeps the array unchanged.
        String usableTitle = String.format(Locale.getDefault(), "%s (%d)", Arrays.copyOf(new Object[]{context.getString(R.string.usable), usableEntities.size()}, 2));
        ArrayList usableCoupons = CouponViewModel.mapCoupons(this.viewModel, usableEntities);
        // With no usable entities, the section still holds one placeholder item instead of being
        // empty.
        if (usableCoupons.isEmpty()) {
            usableItems = Collections.singletonList(new EmptyCouponItem(CouponItemType.EMPTY_COUPON));
        }
        else {
            usableItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(usableCoupons, 10));
            int index = 0;
            for (Object coupon : usableCoupons) {
                int nextIndex = index + 1;
                // index starts at 0 and only goes negative after passing Integer.MAX_VALUE, so
                // this branch guards against overflow alone.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Only the final coupon gets true. With three coupons, indices 0, 1 and 2 give
                // false, false, true.
                boolean isLast = index == usableCoupons.size() - 1;
                ((ArrayList) usableItems).add(new AvailableCouponItem(((Coupon) coupon), isLast));
                index = nextIndex;
            }
        }

        this.sections.add(new CouponsItemEntity(usableTitle, usableItems));
        // If nothing has expired, no expired section is built and expiredSections is left
        // unchanged.
        if (!expiredEntities.isEmpty()) {
            String expiredTitle = String.format(Locale.getDefault(), "%s (%d)", Arrays.copyOf(new Object[]{context.getString(R.string.expired), expiredEntities.size()}, 2));
            String description = context.getString(R.string.show_expired_coupons_within_7_days);
            Intrinsics.checkNotNullExpressionValue("getString(...)", description);
            DescriptionItem descriptionItem = new DescriptionItem(description);
            ArrayList expiredCoupons = CouponViewModel.mapCoupons(this.viewModel, expiredEntities);
            ArrayList expiredItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(expiredCoupons, 10));
            int index = 0;
            for (Object coupon : expiredCoupons) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // isLast is counted over the expired coupons alone. The description item placed
                // before them does not shift the index.
                boolean isLast = index == expiredCoupons.size() - 1;
                CouponItem couponItem = new ExpiredCouponItem(((Coupon) coupon), isLast);
                expiredItems.add(couponItem);
                index = nextIndex;
            }

            // The description item goes first so that it heads the expired section, ahead of every
            // expired coupon.
            CouponItem[] headerItems = {descriptionItem};
            ArrayList sectionItems = CollectionsKt.arrayListOf(headerItems);
            sectionItems.addAll(expiredItems);
            expiredSection = new CouponsItemEntity(expiredTitle, sectionItems);
        }
        else {
            expiredSection = null;
        }

        if (expiredSection != null) {
            this.expiredSections.add(expiredSection);
        }

        return Unit.INSTANCE;
    }
}
