/*
 * Sends one playback-progress update for a preach as background work and retries when it fails.
 * Callers build the input with createInputData, and doWork reads the same keys back, builds a
 * PreachPlay and passes it to the injected UpdatePreachUseCase. A Success result ends the work. An
 * Error result asks for a retry until the run count reaches the cap, and after that the work
 * fails.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import br.com.velrerix.common.model.Result as PlayResult
import br.com.velrerix.domain.model.preach.PreachPlay
import br.com.velrerix.domain.model.preach.PreachPlayMedia
import br.com.velrerix.domain.usecase.receipt.UpdatePreachUseCase
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PreachSendPlayWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params), KoinComponent {

    companion object InputDataFactory {

        private const val PREACH_ID =
            "br.com.velrerix.presentation.preach.pages.preach_detail.preach_id"
        private const val TOTAL_TIME =
            "br.com.velrerix.presentation.preach.pages.preach_detail.total_time"
        private const val CURRENT_TIME =
            "br.com.velrerix.presentation.preach.pages.preach_detail.current_time"
        private const val MEDIA_TYPE =
            "br.com.velrerix.presentation.preach.pages.preach_detail.media_type"

        /**
         * The media name must match a PreachPlayMedia constant, because doWork converts it back
         * with valueOf, which throws on an unknown name.
         */
        fun createInputData(
            preachId: Int,
            totalTime: Int,
            currentTime: Int,
            preachPlayMediaName: String
        ): Data {
            return Data.Builder()
                .putInt(PREACH_ID, preachId)
                .putInt(TOTAL_TIME, totalTime)
                .putInt(CURRENT_TIME, currentTime)
                .putString(MEDIA_TYPE, preachPlayMediaName)
                .build()
        }
    }

    private val playService: UpdatePreachUseCase by inject()
    private val maxAttempts = 3

    override suspend fun doWork(): ListenableWorker.Result = coroutineScope {

        // Missing values fall back to id 0, a total and current time of 1, and VIDEO for the media
        // type.
        val preachId = inputData.getInt(PREACH_ID, 0)
        val totalTime = inputData.getInt(TOTAL_TIME, 1)
        val currentTime = inputData.getInt(CURRENT_TIME, 1)
        val mediaType =
            inputData.getString(MEDIA_TYPE) ?: PreachPlayMedia.VIDEO.name

        val preachPlay =
            PreachPlay(totalTime, currentTime, PreachPlayMedia.valueOf(mediaType))

        // runAttemptCount starts at 0, so with a cap of 3, errors on runs 0, 1 and 2 ask for a
        // retry, and an error on the fourth run ends in failure.
        when (playService.updatePreach(preachId, preachPlay)) {
            is PlayResult.Success -> ListenableWorker.Result.success()
            is PlayResult.Error -> if (runAttemptCount >= maxAttempts) ListenableWorker.Result.failure() else ListenableWorker.Result.retry()
        }
    }
}
