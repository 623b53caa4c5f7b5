/*
 * Declares lifecycle hooks for a request (start, progress, success, error, failure, cancel and
 * finish) on top of the response conversion inherited from Converter.
 */
package com.velmetra.libs.callback;

import com.velmetra.libs.convert.Converter;
import com.velmetra.libs.model.Result;
import com.velmetra.libs.model.TaskState;
import com.velmetra.libs.request.BaseRequest;

public interface Callback2<T> extends Converter<T> {
    void onSuccess(Result<T> response);

    void onError(Result<T> response);

    void onStart(Result<T> response);

    void onProgress(BaseRequest<T, ? extends BaseRequest> progress);

    void onFailure(TaskState exception);

    void onCancel(TaskState exception);

    void onFinish();
}
