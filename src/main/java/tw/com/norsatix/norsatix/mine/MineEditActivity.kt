/*
 * Shows an edit screen for the user's profile and baby list, built from a UserInfo and an optional
 * BabyInfo array passed in the starting intent. onCreate reads those extras, fills the header,
 * photo, nickname, birthday and parent-role views, and wires each control to a listener object
 * that receives this activity. The listeners and the date picker write back into the shared fields
 * (birthDate, parentRole, canSave), and updateSaveButton turns canSave into the submit button's
 * enabled state and colours. Baby entries are drawn by showBabies, both at start-up and whenever
 * the baby editor returns a new array through babiesResultCallback.
 */
package tw.com.norsatix.norsatix.mine

import analytics2.Analytics
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.fetch.BaseActivity
import com.google.android.gms.internal.measurement.toEpochMillis
import dimension.DimensionUtils.dpToPx
import image.ImageLoader.load2 as loadImage
import image.loadImagePlain as load
import app.actions.WebViewAndDateUtils
import java.text.ParseException
import java.time.LocalDate
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import app.callback.BackPressHandler
import app.callback.InputTextWatcher
import app.callback.MineEditClickListener
import app.callback.MineEditProvider
import app.callback.MineEditResultHandler
import app.callback.SwitchClickListener2
import app.callback.TaggedValue
import tw.com.norsatix.norsatix.extension.bindContentView as setContentView
import androidx.appcompat.app.AppCompatDialog
import app.search.ui.MenuState
import app.search.ui.NavigationState
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.user.BabyInfo
import tw.com.norsatix.norsatix.data.user.UserInfo
import app.databinding.ActivityMineEditBinding
import app.util2.makeGone
import app.util2.makeVisible
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import java.time.Instant
import java.time.ZoneOffset
import android.webkit.URLUtil.isValidUrl
import viewbinding.bindViewBinding
import animation2.ViewPool

class MineEditActivity : BaseActivity() {

    companion object {
        const val KEY_MINE_INFO: String = "key_mine_info"
        const val KEY_BABIES: String = "key_babies"

        /** The babies editor's result in its compiled form, handed to the same callback as babyLauncher's. */
        @JvmStatic
        fun handleBabiesResult(activity: MineEditActivity, result: g.a_2) {
            activity.babiesResultCallback.onActivityResult(ActivityResult(result.p, result.q))
        }
    }

    /**
     * Read once on first access; the non-null assertion makes a missing KEY_MINE_INFO extra throw,
     * so every caller of this activity must supply one.
     */
    val userInfo: UserInfo by lazy {
        val intent = intent
        val info =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(KEY_MINE_INFO, UserInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<UserInfo>(KEY_MINE_INFO)
            }
        info!!
    }

    /**
     * Null when the KEY_BABIES extra is absent; below API 33 each element is cast, so a
     * non-BabyInfo entry throws ClassCastException.
     */
    val babies: Array<BabyInfo>? by lazy {
        val intent = intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayExtra(KEY_BABIES, BabyInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayExtra(KEY_BABIES)
                ?.map { it as BabyInfo }
                ?.toTypedArray()
        }
    }

    val binding by bindViewBinding(ActivityMineEditBinding::inflate)

    /**
     * The provider only runs on the first read of value; showBabies casts that value to ViewPool
     * and obtains row views from it.
     */
    val viewPool: Lazy<Any?> = lazy(MineEditProvider(this, 3))

    @JvmField var contentState: AppCompatDialog? = null

    /**
     * Only a RESULT_OK result whose data carries a KEY_BABIES array redraws the list; a cancelled
     * result, missing data or missing array leaves the current rows untouched.
     */
    val babiesResultCallback =
        ActivityResultCallback<ActivityResult> { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val infos =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getParcelableArrayExtra(KEY_BABIES, BabyInfo::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            data.getParcelableArrayExtra(KEY_BABIES)
                                ?.map { it as BabyInfo }
                                ?.toTypedArray()
                        }
                    if (infos != null) {
                        showBabies(infos)
                    }
                }
            }
        }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    val babyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), babiesResultCallback)

    @JvmField var photoUri: Uri? = null

    @JvmField var birthDate: LocalDate? = null
    @JvmField var parentRole: Int = 0

    /**
     * canSave is the flag updateSaveButton reads; the birthday picker sets it to true, and the
     * listeners below receive this activity and can change it too.
     */
    @JvmField var hasChanged = false
    @JvmField var canSave = false

    /** The birthday picker's confirm: the chosen day (UTC millis) becomes birthDate and enables saving. */
    @JvmField val photoPickerHandler = MaterialPickerOnPositiveButtonClickListener<Long> { selection ->
        birthDate = Instant.ofEpochMilli(selection).atZone(ZoneOffset.UTC).toLocalDate()
        binding.birthdayText.text = birthDate.toString()
        canSave = true
        updateSaveButton()
    }

    /**
     * Each listener is given this activity and an integer; what that integer selects is decided
     * inside the listener classes.
     */
    val backPressHandler = BackPressHandler(1, this)
    val menuItemClickListener = MineEditResultHandler(this, 1)
    val nameTextWatcher = InputTextWatcher(this, 0)
    val profileImageClickListener = MineEditClickListener(this, 2)
    val birthdayClickListener = MineEditClickListener(this, 3)
    val parentRoleClickListener = MineEditClickListener(this, 4)
    val submitClickListener = MineEditClickListener(this, 5)
    val taggedValue = TaggedValue(1, this)

    fun showBabies(babies: Array<BabyInfo>) {
        // With no babies, the list is hidden and a placeholder with a dashed outline is shown
        // instead: 2dp stroke, 4dp dashes, 4dp gaps, 12dp corners, laid over its content as a
        // foreground.
        if (babies.isEmpty()) {
            val drawable = GradientDrawable()
            drawable.cornerRadius = dpToPx(12.0f)
            drawable.setStroke(
                dpToPx(2),
                ContextCompat.getColor(this, R.color.grey_DEDEDE),
                dpToPx(4.0f),
                dpToPx(4.0f),
            )
            binding.babiesLayout.makeGone()
            val emptyBabyLayout = binding.emptyBabyLayout
            emptyBabyLayout.makeVisible()
            emptyBabyLayout.foreground = drawable
            emptyBabyLayout.setOnClickListener(MineEditClickListener(this, 1))
            return
        }
        // With at least one baby, the placeholder is hidden and the slider is refilled.
        binding.emptyBabyLayout.makeGone()
        binding.babiesLayout.makeVisible()
        val babiesSlider = binding.babiesSlider
        val divider = GradientDrawable()
        // A 4dp-wide, zero-height divider puts a fixed 4dp gap between adjacent baby views.
        divider.setSize(dpToPx(4), 0)
        babiesSlider.dividerDrawable = divider
        // The pool is released against the slider before the loop, so each call rebuilds the rows
        // from the given array, including calls that follow a babiesResultCallback update.
        val pool = viewPool
        (pool.value as ViewPool).releaseAllViews(binding.babiesSlider)
        for (baby in babies) {
            val babyView: View = (pool.value as ViewPool).obtainView(0) as ViewGroup
            val babyImage = babyView.findViewById<ImageView>(R.id.babyImage)
            babyImage.load(baby.imageUrl)

            babyView.findViewById<TextView>(R.id.nameText).text = baby.name

            val birthdayText = babyView.findViewById<TextView>(R.id.birthdayText)
            val context = babyView.context
            val birthday = baby.birthday
            // Age shown as days under a month, months (and days) under a year, else years (and months)
            val stateText: String =
                if (birthday.length == 0) {
                    context.getString(R.string.baby_state_not_born)
                } else {
                    try {
                        val date = LocalDate.parse(birthday)
                        val birthMillis = toEpochMillis(date)
                        // Whole days since birth: current time minus the birth instant, truncated
                        // by toDays; a future birthday gives a negative count and is shown as not
                        // born.
                        val days =
                            TimeUnit.MILLISECONDS.toDays(
                                Calendar.getInstance(Locale.TAIWAN).timeInMillis - birthMillis,
                            )
                        if (days < 0L) {
                            context.getString(R.string.baby_state_not_born)
                        } else if (days < 30L) {
                            context.getString(R.string.baby_state_a_few_day, days)
                        } else {
                            // Months count as 30 days and years as 365. For 45 days: years 0,
                            // months 1, restDays 15, giving month-and-day. For 60 days: restDays
                            // 0, giving months only. For 400 days: months 13 is not under 12, so
                            // restMonths = (400 - 365) / 30 = 1, giving 1 year 1 month.
                            var years = days / 365
                            val months = days / 30
                            if (years == 0L && months < 12L) {
                                val restDays = days - 30 * months
                                if (restDays <= 0L) {
                                    context.getString(R.string.baby_state_a_few_month, months)
                                } else {
                                    context.getString(R.string.baby_state_month_and_day, months, restDays)
                                }
                            } else {
                                // Covers days from 360 to 364, where months reaches 12 but years
                                // is still 0. Forcing years to 1 makes restMonths = (360 - 365) /
                                // 30, which integer division truncates to 0, so the label shows 1
                                // year.
                                if (years == 0L) {
                                    years = 1L
                                }
                                val restMonths = (days - 365 * years) / 30
                                if (restMonths <= 0L) {
                                    context.getString(R.string.baby_state_a_few_year, years)
                                } else {
                                    context.getString(R.string.baby_state_year_and_month, years, restMonths)
                                }
                            }
                        }
                    } catch (e: ParseException) {
                        context.getString(R.string.baby_state_not_born)
                    } catch (e: DateTimeParseException) {
                        context.getString(R.string.baby_state_not_born)
                    }
                }
            birthdayText.text = stateText

            // Each row gets its own click listener holding that row's view and BabyInfo.
            babyView.setOnClickListener(SwitchClickListener2(babyView, baby, this, 0))
            binding.babiesSlider.addView(babyView)
        }
    }

    /**
     * Role 1 maps to daddy and 2 to mommy; 0 and any other value leave the label empty.
     */
    fun updateRoleLabel() {
        binding.parentRoleText.text =
            when (parentRole) {
                1 -> getString(R.string.daddy)
                2 -> getString(R.string.mommy)
                else -> ""
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding)

        WebViewAndDateUtils.applyInsetsListener(binding.root)

        onBackPressedDispatcher.addCallback(this, backPressHandler)

        // Any failure, including a null or malformed birthday, leaves birthDate null, so the
        // birthday label starts blank.
        birthDate =
            try {
                LocalDate.parse(userInfo.birthday)
            } catch (e: Exception) {
                null
            }

        val gender = userInfo.gender
        // Gender values other than 1 or 2 become role 0, which shows no role label and the mom
        // placeholder icon.
        parentRole = if (gender != 1 && gender != 2) 0 else userInfo.gender

        // Without a KEY_BABIES extra, neither the placeholder nor the list is set up here; only a
        // later editor result fills them.
        val babyList = babies
        if (babyList != null) {
            showBabies(babyList)
        }

        val headerView = binding.headerView
        headerView.setNavigationState(NavigationState(this))
        headerView.setMenuState(MenuState(R.menu.menu_mine_edit, menuItemClickListener))

        binding.birthdayText.text = birthDate?.toString() ?: ""
        updateRoleLabel()

        val photoUrl = userInfo.photoUrl
        // A photo URL that isValidUrl rejects skips loading and shows only the role icon. The same
        // icon serves as the loader's placeholder: the dad icon for role 1, the mom icon
        // otherwise.
        if (isValidUrl(photoUrl)) {
            val profileImage = binding.profileImageView
            val context = profileImage.context
            loadImage(
                context,
                photoUrl,
                profileImage,
                if (parentRole != 1) R.drawable.ic_role_mom else R.drawable.ic_role_dad,
                profileImage.width,
                profileImage.height,
                false,
            )
        } else {
            binding.profileImageView.setImageResource(
                if (parentRole != 1) R.drawable.ic_role_mom else R.drawable.ic_role_dad,
            )
        }
        binding.profileImageLayout.setOnClickListener(profileImageClickListener)

        val nameEditText = binding.nameEditText
        // The nickname is set before the watcher is attached, so filling in the initial text does
        // not reach nameTextWatcher.
        nameEditText.setText(userInfo.nickname)
        nameEditText.addTextChangedListener(nameTextWatcher)
        binding.birthdayText.setOnClickListener(birthdayClickListener)
        binding.parentRoleText.setOnClickListener(parentRoleClickListener)
        binding.logoutButton.setOnClickListener(MineEditClickListener(this, 0))
        binding.submitButton.setOnClickListener(submitClickListener)
        // Called last so the button starts in the state given by canSave, which is false until an
        // edit sets it.
        updateSaveButton()
    }

    /**
     * Enabled means a pink background with white text; disabled means a light grey background with
     * darker grey text. The background goes through the OvalTextView style helper, and the text
     * colour is set directly.
     */
    fun updateSaveButton() {
        val backgroundColor = if (canSave) R.color.pink_f6798d else R.color.grey_f5f4f9
        val textColor = if (canSave) R.color.white else R.color.grey_929292
        val submitButton = binding.submitButton
        submitButton.isEnabled = canSave
        tw.com.norsatix.norsatix.ui.OvalTextView.`applyStyleWithDefaults$default`(submitButton, ContextCompat.getColor(submitButton.context, backgroundColor), 0, 0, 0, 14)
        submitButton.setTextColor(ContextCompat.getColor(this, textColor))
    }

    override fun onResume() {
        // The screen view is reported before super.onResume runs, on every resume, not only the
        // first.
        Analytics.instance.trackScreen("MineEditActivity")
        super.onResume()
    }
}
