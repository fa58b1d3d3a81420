package com.pellatia.common_base.utils;

import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Joins the parts of an MVP contract: makes a presenter's model from its class and hands the
 * presenter its view. Screens find their model and presenter classes from their own type
 * arguments through {@link #findTypeArgument}.
 */
public class ContractProxy {

    private static final ContractProxy INSTANCE = new ContractProxy();

    private ContractProxy() {
    }

    public static ContractProxy getInstance() {
        return INSTANCE;
    }

    /**
     * Makes an instance of clazz through its no-argument constructor.
     */
    public <T> T newInstance(Class<T> clazz) {
        try {
            return clazz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot create " + clazz.getName(), e);
        }
    }

    /**
     * Makes a model of the given class and sets it on the presenter.
     *
     * @return the new model
     */
    @SuppressWarnings("unchecked")
    public <M extends BaseModel> M bindModel(Class<M> modelClass, BasePresenter presenter) {
        M model = newInstance(modelClass);
        presenter.attachModel(model);
        return model;
    }

    /**
     * Sets the view on the presenter.
     */
    @SuppressWarnings("unchecked")
    public <V extends BaseView> V bindView(V view, BasePresenter presenter) {
        presenter.attachView(view);
        return view;
    }

    /**
     * Walks up from clazz through its generic superclasses and returns the first concrete,
     * non-abstract type argument that is a subtype of bound, or null if there is none (raw or
     * type-variable uses).
     */
    @SuppressWarnings("unchecked")
    public <T> Class<? extends T> findTypeArgument(Class<?> clazz, Class<T> bound) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && bound.isAssignableFrom((Class<?>) arg)
                        && !Modifier.isAbstract(((Class<?>) arg).getModifiers())) {
                    return (Class<? extends T>) arg;
                }
            }
        }
        return null;
    }
}
