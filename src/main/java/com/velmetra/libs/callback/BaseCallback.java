/*
 * Gives Callback2 implementations defaults: errors are logged through Logger, and the start,
 * progress, failure, cancel and finish hooks do nothing. Subclasses still supply onSuccess and the
 * parseResponse conversion inherited through Converter.
 */
package com.velmetra.libs.callback;

import com.velmetra.libs.log.Logger;
import com.velmetra.libs.model.Result;
import com.velmetra.libs.model.TaskState;
import com.velmetra.libs.request.BaseRequest;

public abstract class BaseCallback<T> implements Callback2<T> {
    @Override
    public void onError(Result<T> response) {
        Logger.logError(response.getError());
    }

    @Override
    public void onStart(Result<T> response) {
    }

    @Override
    public void onProgress(BaseRequest<T, ? extends BaseRequest> progress) {
    }

    @Override
    public void onFailure(TaskState exception) {
    }

    @Override
    public void onCancel(TaskState exception) {
    }

    @Override
    public void onFinish() {
    }
}
