/*
 * Exposes one audio recording service, registered as an SPI provider, that passes recording,
 * listener, upload and microphone-permission calls on to a recorder controller, a listener
 * dispatcher and a permission checker. Each business collaborator is wrapped in a delegate that
 * reads the current service config through a lambda at call time, so storing a new config in init
 * redirects every delegate without rebuilding it. init must run first: until it sets the init
 * flag, every public method except init and isInitialized returns early or reports false. The
 * dispatcher, checker and recorder are built lazily, and each init with a different config resets
 * and re-initializes the dispatcher and the recorder.
 */
package com.didi.sdk.foundation.core.audiorecorder

import androidx.fragment.app.FragmentActivity

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordSceneType
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizAudioUploaderDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizEventTrackerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizLoggerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizTtsServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionChecker
import com.didi.sdk.foundation.core.audiorecorder.recorder.AudioRecorderController
import com.didichuxing.foundation.spi.annotation.ServiceProvider

import java.util.concurrent.atomic.AtomicBoolean

@ServiceProvider(AudioRecordServiceProvider::class)
class AudioRecordServiceProviderImpl : AudioRecordServiceProvider {
    /**
     * Config from the latest accepted init, null before it, so every delegate lambda below yields
     * null until init has run.
     */
    private var _curServiceConfig: AudioRecordServiceConfig? = null

    /**
     * Gets lambdas rather than manager instances so that it always sees the managers of whichever
     * config init stored most recently.
     */
    private val _listenerDispatcher: AudioRecordListenerDispatcher by lazy {
        AudioRecordListenerDispatcher(
            { _curServiceConfig?.bizManagers?.passportManager },
            { _curServiceConfig?.bizManagers?.onlineStateManager },
            { _curServiceConfig?.bizManagers?.orderServingManager },
            { _curServiceConfig?.bizManagers?.ttsService }
        )
    }

    /**
     * Each delegate is created once with the instance; only the config its lambda reads changes
     * between inits.
     */
    private val _eventTracker = BizEventTrackerDelegate { _curServiceConfig?.bizManagers?.eventTracker }

    private val _logger = BizLoggerDelegate { _curServiceConfig?.bizManagers?.logger }

    private val _passportManager = BizPassportManagerDelegate { _curServiceConfig?.bizManagers?.passportManager }

    private val _onlineStateManager = BizOnlineStateManagerDelegate { _curServiceConfig?.bizManagers?.onlineStateManager }

    private val _orderServingManager = BizOrderServingManagerDelegate { _curServiceConfig?.bizManagers?.orderServingManager }

    private val _bizViewService = BizViewServiceDelegate { _curServiceConfig?.bizManagers?.viewService }

    private val _ttsService = BizTtsServiceDelegate { _curServiceConfig?.bizManagers?.ttsService }

    private val _uploadService = BizAudioUploaderDelegate { _curServiceConfig?.bizManagers?.audioUploader }

    /**
     * Shares the same delegate instances as the recorder, and reads the current activity from the
     * config on demand.
     */
    private val _permissionChecker: MicPermissionChecker by lazy {
        MicPermissionChecker(
            { _curServiceConfig?.currentActivity },
            _passportManager, _onlineStateManager, _orderServingManager, _bizViewService
        )
    }

    /**
     * Takes the permission checker, so the first access to _recorder also builds
     * _permissionChecker.
     */
    private val _recorder: AudioRecorderController by lazy {
        AudioRecorderController(
            _permissionChecker, _passportManager, _onlineStateManager, _orderServingManager, _ttsService
        )
    }

    /**
     * Atomic so isInitialized can read it without taking the lock that init holds; it is set only
     * at the end of init and never cleared.
     */
    private val _initFlag = AtomicBoolean(false)

    @Synchronized
    override fun init(recordConfig: AudioRecordConfig, serviceConfig: AudioRecordServiceConfig) {
        // Compared with equals, so a repeated init with an equal serviceConfig returns here and
        // any new recordConfig passed with it is not applied.
        if (_curServiceConfig == serviceConfig) {
            return
        }
        // Stored before the steps below so that delegates used during global config setup and
        // tracker setup already resolve to the new managers.
        _curServiceConfig = serviceConfig
        _logger.log("录音服务初始化：配置刷新开始：$recordConfig")
        // 每次 init 最新的 全局配置类
        AudioRecordGlobalConfig.init(
            { serviceConfig.context }, { serviceConfig.isEnabled },
            _logger, _eventTracker, _listenerDispatcher, recordConfig,
            _passportManager, _orderServingManager, _uploadService
        )
        // The context is bound first, then the tracker is initialized with that same context.
        _eventTracker.bindContext(serviceConfig.context)
        _eventTracker.initWithContext(serviceConfig.context)
        // Reset comes before initialize for both dispatcher and recorder, so state built from the
        // previous config is dropped before the new setup.
        _listenerDispatcher.reset()
        _listenerDispatcher.initialize()
        _recorder.reset()
        _recorder.initialize()
        // Reported only after the recorder is initialized with the new config.
        _eventTracker.reportConfig(recordConfig)

        _logger.log("录音服务初始化：配置刷新结束")
        // On the first init, concurrent callers see false until every step above has finished.
        _initFlag.set(true)
    }

    override fun isInitialized(): Boolean {
        return _initFlag.get()
    }

    override fun isRecording(): Boolean {
        if (!isInitialized()) {
            return false
        }
        return _recorder.isRecording()
    }

    /**
     * Passes a duration of 0; what 0 means is decided by the controller's start.
     */
    override fun startRecord() = startRecord(0)

    override fun startRecord(durationInMillis: Long) {
        // isMicPermissionGranted also returns false before init, so this one check rejects both
        // the uninitialized case and the no-permission case, although the log names only the
        // permission.
        if (!isMicPermissionGranted()) {
            _logger.log("触发开始录音失败（无麦克风权限）")
            return
        }
        _recorder.start(durationInMillis)
    }

    /**
     * Like the other control methods, a call before init is ignored without any log or callback.
     */
    override fun pauseRecord() {
        if (!isInitialized()) {
            return
        }
        _recorder.pause()
    }

    override fun stopRecord() {
        if (!isInitialized()) {
            return
        }
        _recorder.stop()
    }

    /**
     * Listeners passed before init are dropped rather than queued, so callers must register after
     * init has completed.
     */
    override fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.addListener(listener)
    }

    override fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.removeListener(listener)
    }

    override fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.addListener(listener)
    }

    override fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.removeListener(listener)
    }

    override fun registerRecordStateListener(listener: AudioRecordStateListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.addListener(listener)
    }

    override fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.removeListener(listener)
    }

    override fun registerRecordUploadListener(listener: AudioRecordUploadListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.addListener(listener)
    }

    override fun unregisterRecordUploadListener(listener: AudioRecordUploadListener) {
        if (!isInitialized()) {
            return
        }
        _listenerDispatcher.removeListener(listener)
    }

    /**
     * Slicing and resuming uploads are left entirely to the recorder; this layer adds only the
     * init guard.
     */
    override fun sliceAudioFile() {
        if (!isInitialized()) {
            return
        }
        _recorder.sliceAudioFile()
    }

    override fun resumeUploadTasks() {
        if (!isInitialized()) {
            return
        }
        _recorder.resumeUploadTasks()
    }

    /**
     * Before init this returns false without consulting the checker.
     */
    override fun isMicPermissionGranted(): Boolean {
        if (!isInitialized()) {
            return false
        }
        return _permissionChecker.isGranted()
    }

    /**
     * Uses scene 0 for callers that supply no scene.
     */
    override fun requestMicPermission(curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) = requestMicPermission(0, curPage, callback)

    /**
     * Before init this returns without invoking the callback, so a caller waiting on it gets no
     * answer.
     */
    override fun requestMicPermission(@AudioRecordSceneType scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        if (!isInitialized()) {
            return
        }
        _permissionChecker.request(scene, curPage, callback)
    }

    /**
     * Same guard as request: an uninitialized service never calls back, and only the checker
     * decides how checking differs from requesting.
     */
    override fun checkMicPermission(@AudioRecordSceneType scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        if (!isInitialized()) {
            return
        }
        _permissionChecker.check(scene, curPage, callback)
    }
}
