/*
 * Holds the repository manager given at construction and drops it in onDestroy; after that,
 * subclasses find the field null.
 */
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

/**
 * A model that reaches the server through the {@link IRepositoryManager}.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
