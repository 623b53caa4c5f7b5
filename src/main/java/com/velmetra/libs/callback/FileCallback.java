/*
 * Converts a response into a File through a FileConverter, then closes the response.
 */
package com.velmetra.libs.callback;

import java.io.File;

import com.velmetra.libs.convert.FileConverter;

import okhttp3.Response;

public abstract class FileCallback extends BaseCallback<File> {

    public FileConverter task;

    public FileCallback() {
        // Both shorter constructors end in the two-argument one, passing null for the missing
        // directory and name.
        this(null);
    }

    public FileCallback(String fileName) {
        this(null, fileName);
    }

    public FileCallback(String destFileDir, String destFileName) {
        task = new FileConverter(destFileDir, destFileName);
        task.setCallback(this);
    }

    @Override
    public File parseResponse(Response response) throws Throwable {
        File file = task.parseResponse(response);
        response.close();
        return file;
    }
}
