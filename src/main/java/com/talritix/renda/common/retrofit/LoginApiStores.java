/*
 * Declares the account endpoints as a Retrofit interface. Each method sends a form-encoded POST
 * whose @Field names become the body keys. The path is resolved against whatever base URL the
 * Retrofit instance was built with, and the method returns an RxJava Observable of the parsed
 * response model.
 */
package com.talritix.renda.common.retrofit;

import com.talritix.renda.others.mvp.model.LoginModel;
import com.talritix.renda.others.mvp.model.RegisterModel;
import com.talritix.renda.others.mvp.model.ResetPwdModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginApiStores {

    /**
     * The key names must match what the server expects exactly, including case, and the int login
     * type is sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("Account/RDLoginNew")
    Observable<LoginModel> login(@Field("LoginName") String username,
                                 @Field("LoginCredentials") String loginPWD,
                                 @Field("LoginType") int type,
                                 @Field("LoginFrom") String from);


    /**
     * Sends ten form keys; the int values userType, gradeType and isCivilServants travel as
     * decimal text like the other fields.
     */
    @FormUrlEncoded
    @POST("Account/RDRegister")
    Observable<RegisterModel> register(@Field("userType") int userType,
                                       @Field("companyName") String companyName,
                                       @Field("phone") String phone,
                                       @Field("loginPWD") String loginPWD,
                                       @Field("firstName") String firstName,
                                       @Field("lastName") String lastName,
                                       @Field("gradeType") int gradeType,
                                       @Field("IDNo") String IDNo,
                                       @Field("isCivilServants") int isCivilServants,
                                       @Field("city") String city);

    /**
     * Unlike register, these keys start with capital letters, and the reply is read as a
     * ResetPwdModel.
     */
    @FormUrlEncoded
    @POST("Account/FrontAddAccount")
    Observable<ResetPwdModel> FrontAddAccount(@Field("UserType") int UserType,
                                               @Field("UserAccount") String UserAccount,
                                               @Field("LoginPWD") String loginPWD,
                                               @Field("AddUser") String AddUser);


}
