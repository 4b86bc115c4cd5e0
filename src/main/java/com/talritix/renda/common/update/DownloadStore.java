/*
 * Retrofit endpoints: one fetches update info for a named source, and the other streams a full URL
 * without buffering the body.
 */
package com.talritix.renda.common.update;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface DownloadStore {
    @GET("Account/GetIOSVersionInfoV2")
    Observable<UpdateModel> checkUpdate(@Query("source") String source);

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

}
