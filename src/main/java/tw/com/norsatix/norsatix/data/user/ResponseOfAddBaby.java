/*
 * Holds the result of adding a baby: an event object and the list of babies, both mapped from
 * snake_case JSON keys by the adapter generated through @JsonClass. Instances are immutable value
 * objects whose equality, hash and text form come from both fields.
 */
package tw.com.norsatix.norsatix.data.user;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class ResponseOfAddBaby {
    public final EventOfAddBaby eventResponse;
    /**
     * Declared as a raw List, though the constructor takes List<BabyInfo>; the adapter fills it
     * from "new_baby_list".
     */
    public final List newBabyList;

    public ResponseOfAddBaby(@Json(name = "event_response") EventOfAddBaby eventOfAddBaby,
                             @Json(name = "new_baby_list") List<BabyInfo> list) {
        Intrinsics.checkNotNullParameter("eventResponse", eventOfAddBaby);
        Intrinsics.checkNotNullParameter("newBabyList", list);
        this.eventResponse = eventOfAddBaby;
        this.newBabyList = list;
    }

    public final ResponseOfAddBaby copy(@Json(name = "event_response") EventOfAddBaby eventOfAddBaby,
                                        @Json(name = "new_baby_list") List<BabyInfo> list) {
        Intrinsics.checkNotNullParameter("eventResponse", eventOfAddBaby);
        Intrinsics.checkNotNullParameter("newBabyList", list);
        return new ResponseOfAddBaby(eventOfAddBaby, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseOfAddBaby)) {
            return false;
        }
        ResponseOfAddBaby responseOfAddBaby = (ResponseOfAddBaby) obj;
        if (Intrinsics.areEqual(this.eventResponse, responseOfAddBaby.eventResponse) && Intrinsics.areEqual(this.newBabyList, responseOfAddBaby.newBabyList)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same two fields that equals compares, so equal objects hash alike; e.g. event
        // hash 2 and list hash 5 give 2*31+5 = 67, with int overflow wrapping.
        return this.newBabyList.hashCode() + (this.eventResponse.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ResponseOfAddBaby(eventResponse=" + this.eventResponse + ", newBabyList=" + this.newBabyList + ")";
    }
}
