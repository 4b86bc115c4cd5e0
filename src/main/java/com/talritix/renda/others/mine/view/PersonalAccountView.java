/*
 * Callbacks for an account query, update and delete, each with a loading, success and failure
 * step. Only updateFailed also passes an error code. This interface does not extend
 * ResetLoginView.
 */
package com.talritix.renda.others.mine.view;

import com.talritix.renda.others.mine.model.PersonAccountModel;

public interface PersonalAccountView {
    void queryLoading();
    void querySuccess(PersonAccountModel bean);
    void queryFailed(String ErrMsg);
    void updateLoading();
    void updateSuccess(boolean id);
    void updateFailed(int errCode,String ErrMsg);
    void deleteLoading();
    void deleteSuccess();
    void deleteFailed(String ErrMsg);
}
