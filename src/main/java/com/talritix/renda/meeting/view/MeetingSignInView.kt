/*
 * Callbacks for a sign-in request: loading, success without data, and a failure message.
 */
package com.talritix.renda.meeting.view

interface MeetingSignInView {

    fun signInLoading()

    fun signInSuccess()

    fun signInFailed(errMsg: String)
}
