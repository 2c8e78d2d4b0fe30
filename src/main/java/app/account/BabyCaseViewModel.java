/*
 * Holds the input for adding or editing one baby record and submits it. The caller sets name,
 * birthDate and birthDateState; save then checks them, pushes the check results into holders built
 * from DependencyProvider ids, and launches a background job. A null babyId launches SuspendJob,
 * and a non-null one launches BackgroundPrefetchTask with that id. Both jobs receive the multipart
 * part passed to save, and caseStatus is set to LoadingState before either starts.
 */
package app.account;

import analytics2.AnalyticsTracker;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import app.fetch.BaseViewModel;
import app.fetch.LoadingState;
import app.callback.DependencyProvider;
import app.event.EventFlows;
import jobs.SuspendJob;
import okhttp3.MultipartBody;
import dispatch.CoroutineLauncher;
import text.ViewFinder;
import jd.j_2;

import java.time.LocalDate;

public final class BabyCaseViewModel extends BaseViewModel {
    public LocalDate birthDate;
    public final boolean editMode;
    public final Integer babyId;
    public final app.browsing.RepositoryUpdate sendAddBabyCase;
    public final app.browsing.RepositoryUpdate sendDeleteBabyCase;
    public final app.browsing.RepositoryUpdate sendUpdateBabyCase;
    public final EventFlows channelBus;
    public final AnalyticsTracker analyticsManager;
    public final j_2 caseStatus = new j_2(new DependencyProvider(14));
    public final j_2 nameValid = new j_2(new DependencyProvider(15));
    public final j_2 birthdayValid = new j_2(new DependencyProvider(16));
    public final j_2 genderValid = new j_2(new DependencyProvider(17));
    public final j_2 hasNameState = new j_2(new DependencyProvider(18));
    public final j_2 hasBirthDateState = new j_2(new DependencyProvider(19));
    public final j_2 isCompleteState = new j_2(new DependencyProvider(20));
    public final j_2 submitEnabled = new j_2(new DependencyProvider(21));
    public String name = "";
    /**
     * Starts at 3, the value under which the 30-day birth-date limit applies; any other value
     * lifts that limit.
     */
    public int birthDateState = 3;

    public BabyCaseViewModel(boolean z, Integer num, app.browsing.RepositoryUpdate sendAddBabyCase, app.browsing.RepositoryUpdate sendDeleteBabyCase, app.browsing.RepositoryUpdate sendUpdateBabyCase, EventFlows channelBus, AnalyticsTracker analyticsManager) {
        this.editMode = z;
        this.babyId = num;
        this.sendAddBabyCase = sendAddBabyCase;
        this.sendDeleteBabyCase = sendDeleteBabyCase;
        this.sendUpdateBabyCase = sendUpdateBabyCase;
        this.channelBus = channelBus;
        this.analyticsManager = analyticsManager;
    }

    // A birth date more than 30 days ago is rejected while the state is 3.
    public final boolean validateBirthDate() {
        // With no birth date the check passes at once and submitEnabled is left unchanged.
        // Otherwise, a date exactly 30 days back gives plusDays(30) equal to today, which is not
        // before it, so it passes; a date 31 days back fails while birthDateState is 3.
        LocalDate localDate = this.birthDate;
        boolean z = true;
        if (localDate == null) {
            return true;
        }
        if (localDate.plusDays(30L).isBefore(LocalDate.now()) && this.birthDateState == 3) {
            z = false;
        }
        ((i0_2) this.submitEnabled.getValue()).k(Boolean.valueOf(z));
        return z;
    }

    public final i0_2 getCaseStatus() {
        return (i0_2) this.caseStatus.getValue();
    }

    public final void save(MultipartBody.Part storageHandle) {
        boolean z = true;
        boolean m = ViewFinder.isNotBlank(this.name);
        ((i0_2) this.hasBirthDateState.getValue()).k(Boolean.valueOf(m));
        if (this.birthDate == null) {
            z = false;
        }
        ((i0_2) this.isCompleteState.getValue()).k(Boolean.valueOf(z));
        // The non-short-circuit & makes validateBirthDate run even when the name or date check has
        // already failed, so submitEnabled is refreshed on every save. No job launches unless all
        // three checks are true.
        if (m & z & validateBirthDate()) {
            LoadingState loadingState = LoadingState.INSTANCE;
            Integer id = this.babyId;
            if (id == null) {
                getCaseStatus().k(loadingState);
                CoroutineLauncher.launch(y0_2.g(this), null, null, new SuspendJob(this, storageHandle, null, 11), 3);
            } else {
                // Unboxing happens only here, after the null check, so a missing id never throws.
                int intValue = id;
                getCaseStatus().k(loadingState);
                CoroutineLauncher.launch(y0_2.g(this), null, null, new BackgroundPrefetchTask(intValue, this, storageHandle, null), 3);
            }
        }
    }
}
