package com.pellatia.common_base.mvp;

/**
 * Marker for the Model part of an MVP contract. A presenter gets its model through
 * {@link com.pellatia.common_base.utils.ContractProxy#bindModel}.
 */
public interface BaseModel {
}
