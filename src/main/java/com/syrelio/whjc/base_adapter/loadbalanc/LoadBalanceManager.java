/*
 * Central holder of the per-module environment managers, created together on the first getInstance
 * call and kept in public static fields. initEnvironmentConfig passes one code per module to each
 * manager's setEnvironment, in parameter order. initLoadManager either replays the codes the
 * managers currently report or applies a fixed default set. setCustomHost points each listed
 * module's request URL at one host after first assigning the code 0. The getters return the shared
 * manager, or a new unshared one when the field is null.
 */
package com.syrelio.whjc.base_adapter.loadbalanc;

/**
 * 负载均衡管理器
 * 说明：App内负责网络请求的接口统一管理
 */
public class LoadBalanceManager {

    //单例
    public static LoadBalanceManager loadBalancingManager;

    //网约车 负载均衡管理
    public static EcarLoadManager ecarLoadManager;

    //合乘 负载均衡管理
    public static HitchLoadManager hitchLoadManager;

    //IM
    public static ImLoadManager imLoadManager;

    //底层通用模块 负载均衡管理
    public static UserCenterLoadManager userCenterLoadManager;

    //代驾 负载均衡管理
    public static SubDriverLoadManager subDriverLoadManager;

    //车生活 负载均衡管理
    public static CarLifeLoadManager carLifeLoadManager;

    //货运 负载均衡管理
    public static FreightLoadManager freightLoadManager;

    //旅游 负载均衡管理
    public static TourLoadManager tourLoadManager;

    public static WsfMallMananger wsfMallMananger;

    /**
     * The first call builds the singleton together with the module managers; later calls return
     * the same instance and leave the fields untouched.
     */
    public static LoadBalanceManager getInstance() {
        if (null == loadBalancingManager) {
            synchronized (LoadBalanceManager.class) {
                loadBalancingManager = new LoadBalanceManager();
                ecarLoadManager = new EcarLoadManager();
                imLoadManager = new ImLoadManager();
                userCenterLoadManager = new UserCenterLoadManager();
                freightLoadManager = new FreightLoadManager();
                hitchLoadManager = new HitchLoadManager();
                subDriverLoadManager = new SubDriverLoadManager();
                carLifeLoadManager = new CarLifeLoadManager();
                tourLoadManager = new TourLoadManager();
            }
        }
        return loadBalancingManager;
    }


    /**
     * Falls back to a new manager when the field is null. That object is not stored, so its
     * instance fields are lost, while static state in the manager class, such as its URLs, is
     * still shared. The other getters follow the same pattern.
     */
    public EcarLoadManager getEcarLoadManager() {
        return null == ecarLoadManager ? new EcarLoadManager() : ecarLoadManager;
    }


    public UserCenterLoadManager getUserCenterLoadManager() {
        return null == userCenterLoadManager ? new UserCenterLoadManager() : userCenterLoadManager;
    }


    public ImLoadManager getImLoadManager() {
        return null == imLoadManager ? new ImLoadManager() : imLoadManager;
    }

    public HitchLoadManager getHitchLoadManager() {
        return null == hitchLoadManager ? new HitchLoadManager() : hitchLoadManager;
    }

    public SubDriverLoadManager getSubDriverLoadManager() {
        return null == subDriverLoadManager ? new SubDriverLoadManager() : subDriverLoadManager;
    }


    public CarLifeLoadManager getCarLifeLoadManager() {
        return null == carLifeLoadManager ? new CarLifeLoadManager() : carLifeLoadManager;
    }

    public TourLoadManager getTourLoadManager() {
        return null == tourLoadManager ? new TourLoadManager() : tourLoadManager;
    }

    public FreightLoadManager getFreightLoadManager() {
        return null == freightLoadManager ? new FreightLoadManager() : freightLoadManager;
    }

    public WsfMallMananger getWsfMallManager() {
        return null == wsfMallMananger ? new WsfMallMananger() : wsfMallMananger;
    }


    /**
     * Seven-code form, used by setCustomHost; it leaves the freight and mall managers untouched.
     * Each manager applies its own mapping, for example hitch 20020 selects the test API and web
     * URLs.
     */
    public void initEnvironmentConfig(int ecarEnvironmentConfig, int userCenterEnvironmentConfig,
                                      int imEnvironmentConfig, int hitchEnvironmentConfig, int subDriverConfig
            , int carLifeConfig, int tourConfig) {
        getEcarLoadManager().setEnvironment(ecarEnvironmentConfig);
        getUserCenterLoadManager().setEnvironment(userCenterEnvironmentConfig);
        getImLoadManager().setEnvironment(imEnvironmentConfig);
        getHitchLoadManager().setEnvironment(hitchEnvironmentConfig);
        getSubDriverLoadManager().setEnvironment(subDriverConfig);
        getCarLifeLoadManager().setEnvironment(carLifeConfig);
        getTourLoadManager().setEnvironment(tourConfig);
    }

    /**
     * 带货运，商城的配置项
     *
     * @param ecarEnvironmentConfig
     * @param userCenterEnvironmentConfig
     * @param imEnvironmentConfig
     * @param hitchEnvironmentConfig
     * @param subDriverConfig
     * @param carLifeConfig
     * @param tourConfig
     * @param freightEnvironmentConfig
     * @param wsfMallEnvironmentConfig
     */
    public void initEnvironmentConfig(int ecarEnvironmentConfig, int userCenterEnvironmentConfig,
                                      int imEnvironmentConfig, int hitchEnvironmentConfig, int subDriverConfig
            , int carLifeConfig, int tourConfig, int freightEnvironmentConfig, int wsfMallEnvironmentConfig) {
        // Adds freight and mall to the seven codes above; for example freight 30000 writes
        // FREIGHT_RELEASE and WEB_RELEASE.
        getEcarLoadManager().setEnvironment(ecarEnvironmentConfig);
        getUserCenterLoadManager().setEnvironment(userCenterEnvironmentConfig);
        getImLoadManager().setEnvironment(imEnvironmentConfig);
        getHitchLoadManager().setEnvironment(hitchEnvironmentConfig);
        getSubDriverLoadManager().setEnvironment(subDriverConfig);
        getCarLifeLoadManager().setEnvironment(carLifeConfig);
        getTourLoadManager().setEnvironment(tourConfig);
        getFreightLoadManager().setEnvironment(freightEnvironmentConfig);
        getWsfMallManager().setEnvironment(wsfMallEnvironmentConfig);
    }


    public void initLoadManager(boolean isLive) {
        if (isLive) {
            // Replays each manager's current code: freight and hitch read their saved codes
            // (defaults 30000 and 20000), and IM returns its in-memory field. A recognised code
            // writes its preset URLs again, replacing any URL set by setLoadBalancingData.
            initEnvironmentConfig(LoadBalanceManager.getInstance().getEcarLoadManager().getProjectType(),
                    LoadBalanceManager.getInstance().getUserCenterLoadManager().getProjectType(),
                    LoadBalanceManager.getInstance().getImLoadManager().getProjectType(),
                    LoadBalanceManager.getInstance().getHitchLoadManager().getProjectType(),
                    LoadBalanceManager.getInstance().getSubDriverLoadManager().getProjectType()
                    , LoadBalanceManager.getInstance().getCarLifeLoadManager().getProjectType(),
                    LoadBalanceManager.getInstance().getTourLoadManager().getProjectType(),
                    LoadBalanceManager.getInstance().getFreightLoadManager().getProjectType(),
                    LoadBalanceManager.getInstance().getWsfMallManager().getProjectType());
        } else {
            //默认环境
            initEnvironmentConfig(
                    10000,
                    10100,
                    10200,
                    20000,
                    20100,
                    20200,
                    20300,
                    30000,
                    40000
            );
        }
    }

    public void setFreightEnvironment(int freightEnvironment) {
        // Freight's setEnvironment also saves the code, so a later initLoadManager(true) replays
        // it.
        getFreightLoadManager().setEnvironment(freightEnvironment);
    }


    /**
     * 设置自定义host地址
     *
     * @param customHost 需要设置的host地址
     */
    public void setCustomHost(String customHost) {
        // Only request URLs change; web URLs and the mall manager are left alone. IM keeps the
        // host in memory only, while freight and hitch persist it. Codes no manager knows come
        // first, so the login screen or a logout rebuilding the environment keeps the host.
        initEnvironmentConfig(0, 0, 0, 0, 0, 0, 0);
        getEcarLoadManager().setCustomHost(customHost);
        getUserCenterLoadManager().setCustomHost(customHost);
        getImLoadManager().setCustomHost(customHost);
        getHitchLoadManager().setCustomHost(customHost);
        getSubDriverLoadManager().setCustomHost(customHost);
        getCarLifeLoadManager().setCustomHost(customHost);
        getTourLoadManager().setCustomHost(customHost);
        // Freight was not part of the seven-code reset, so its code stays as before and
        // getEnvironmentName still reports the previous environment while the API URL is the
        // custom host.
        getFreightLoadManager().setCustomHost(customHost);
    }


}
