package app.veldenor.handlers

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.actions.ShareManager
import usecase.GetMarketCategoryInfoUseCase

/**
 * View model of a shareable page at [path], as viewmodel.ViewModelFactory kind 1 builds it: the
 * page's use case and the share manager it shares through. Nothing reads it yet.
 */
class ShareViewModel(
    @JvmField val path: String,
    application: Application,
    @JvmField val getMarketCategoryInfoUseCase: GetMarketCategoryInfoUseCase,
    @JvmField val shareManager: ShareManager,
) : AndroidViewModel(application)
