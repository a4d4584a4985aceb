/*
 * Holds the latest QrWithTimeOfLife response and publishes it as a QrTimerState with the decoded
 * QR image, loading and error flags, and the remaining lifetime. It starts from a state with no
 * image and a lifetime of 0. refreshQr rebuilds the whole state from qrResponse on each call, so
 * the response must be stored before refreshQr is called.
 */
package app.qr;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.util.Base64;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.qr.QrWithTimeOfLife;

import api.continuation.QrTimeOfLifeLoader;

import app.core.repository.SettingsRepository;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

public final class QrCodeViewModel extends ViewModel {
    public final int mode;
    public final ReadOnlyStateFlow qr;
    public QrWithTimeOfLife qrResponse;
    public final QrTimeOfLifeLoader qrRepository;
    public final SettingsRepository settingsRepository;
    public CountDownTimer timer;
    public final MutableStateFlow timerFlow;

    public QrCodeViewModel(int i, SettingsRepository settingsRepository, QrTimeOfLifeLoader qrRepository) {
        this.mode = i;
        this.settingsRepository = settingsRepository;
        this.qrRepository = qrRepository;
        MutableStateFlow create = StateFlowKt.MutableStateFlow(new QrTimerState(null, false, false, 0L));
        this.timerFlow = create;
        this.qr = new ReadOnlyStateFlow(create);
    }

    // Bit 1 of mask resets loading, bit 2 resets showError to false
    public static void refreshQr(QrCodeViewModel qrCodeViewModel, boolean loading, boolean showError, int mask) {
        // Example: refreshQr(vm, true, true, 2) publishes loading true and showError false.
        boolean loadingValue = (mask & 1) != 0 ? false : loading;
        boolean showErrorValue = (mask & 2) != 0 ? false : showError;
        ImageBitmap bitmapHolder;
        MutableStateFlow mutableFlowState = qrCodeViewModel.timerFlow;
        QrWithTimeOfLife qrWithTimeOfLife = qrCodeViewModel.qrResponse;
        String qrBase64;
        // With no response or no Base64 text, the image is null. Otherwise the text is decoded
        // with default Base64 flags and turned into a bitmap, and checkNotNull throws if the bytes
        // are not a decodable image.
        if (qrWithTimeOfLife != null && (qrBase64 = qrWithTimeOfLife.getQrBase64()) != null) {
            byte[] decode = Base64.decode(qrBase64, 0);
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            Intrinsics.checkNotNull(decodeByteArray);
            bitmapHolder = AndroidImageBitmap_androidKt.asImageBitmap(decodeByteArray);
        } else {
            bitmapHolder = null;
        }
        QrWithTimeOfLife qrWithTimeOfLife2 = qrCodeViewModel.qrResponse;
        // A missing response gives a lifetime of 0 rather than an error.
        long timeToLive = qrWithTimeOfLife2 != null ? qrWithTimeOfLife2.getTimeToLive() : 0L;
        mutableFlowState.setValue(new QrTimerState(bitmapHolder, loadingValue, showErrorValue, timeToLive));
    }
}
