/*
 * Reads a response as a String through a StringConverter and closes the response once the text has
 * been read.
 */
package com.velmetra.libs.callback;

import com.velmetra.libs.convert.StringConverter;

import okhttp3.Response;

public abstract class StringCallback extends BaseCallback<String> {

    public StringConverter parser;

    public StringCallback() {
        parser = new StringConverter();
    }

    @Override
    public String parseResponse(Response response) throws Throwable {
        String s = parser.parseResponse(response);
        response.close();
        return s;
    }
}
