package com.talritix.renda.common.rxjava;

/**
 * 自定义订阅者回调类
 *
 * @param <T> 返回结果data字段封装的实体类类型
 */
public interface ApiCallback<T> {
    /**
     * 请求成功
     *
     * @param model         response.body()
     * @throws Exception    异常
     */
    void onSuccess(T model) throws Exception;

    /**
     * 请求失败
     *
     * @param errorCode 错误码
     * @param msg       错误信息
     */
    void onFailure(int errorCode, String msg);

    /**
     * 请求结束
     */
    void onCompleted();

    void resetLogin();
}
