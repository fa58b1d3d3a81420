/*
 * Presenter for the home screen. Each method sends one backend request through mModel, and its
 * listener either caches the result with SharedPreferencesUtils, writes it into the DeviceManager
 * or LoadBalanceManager singletons, or passes it to the view through getView(). imLoadBalanc
 * stores IM load-balancing data and then reads the MQTT host and client id from that same manager
 * to connect. userLoadBalanc fills three gateway managers before notifying the view. Several
 * requests take their area code or coordinates from DeviceManager's map state, so that state must
 * already be set when they are called.
 */
package com.syrelio.whjc.main.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.common_rx.RxJavaUtils;
import com.google.gson.Gson;
import com.syrelio.whjc.adapter.bean.ConfigInfoBean;
import com.syrelio.whjc.adapter.bean.MessageBean;
import com.syrelio.whjc.adapter.bean.req.AreaCodeReq;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.adapter.constant.Constant;
import com.syrelio.whjc.adapter.utils.FileUtils;
import com.syrelio.whjc.base_adapter.bean.AlarmInfo;
import com.syrelio.whjc.base_adapter.bean.NoticeContent;
import com.syrelio.whjc.base_adapter.bean.resp.OrderHintResp;
import com.syrelio.whjc.base_adapter.bean.resp.ServiceTypeResp;
import com.syrelio.whjc.base_adapter.enums.MapEnum;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.http.response.DataBase;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.loadbalanc.entity.LoadBalancingEntity;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.manager.MqttManager;
import com.syrelio.whjc.login.export.LoginType;
import com.syrelio.whjc.login.export.service.ILoginDelegate;
import com.syrelio.whjc.main.bean.AlarmSosOrderBean;
import com.syrelio.whjc.main.bean.MapConfigInfoReq;
import com.syrelio.whjc.main.bean.NoticeResp;
import com.syrelio.whjc.main.bean.ReserveTimeLimitResp;
import com.syrelio.whjc.main.bean.req.ServiceTypeReq;
import com.syrelio.whjc.main.bean.resp.UpdataApkResp;
import com.syrelio.whjc.main.export.bean.LauncherConfigResp;
import com.syrelio.whjc.main.mvp.contract.MainContract;
import com.pellatia.common_http.download.DownInfo;
import com.pellatia.common_http.download.DownState;
import com.pellatia.common_http.download.HttpDownManager;
import com.pellatia.common_http.listener.HttpDownOnNextListener;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.common_http.utils.DbDownUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/** 描述：首页- 逻辑处理层 */
public class MainPresenter extends MainContract.Presenter {

  @Override
  public void initTcIm() {}

  // 自动帐号登录
  @Override
  public void userLogin() {
    // The login service is looked up by route path, and the result is cast to ILoginDelegate with
    // no null check before it is used.
    ILoginDelegate iLoginService = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
    // Requests a TOKEN_LOGIN login, passing null and an empty string for the other two arguments.
    iLoginService.userLogin(null, LoginType.TOKEN_LOGIN.getValue(),"");
  }

  // 获取负载均衡信息
  @Override
  public void imLoadBalanc() {
    mModel.imLoadBalanc( new HttpOnNextListener<HttpResponse>() {
              @Override public void onNext(HttpResponse response) {
                // An empty payload ends the callback without connecting to MQTT and without
                // notifying the view, unlike the failure path.
                if (response==null||TextUtils.isEmpty(response.getData())){
                  return;
                }
                LoadBalancingEntity loadBalancing=response.getDataBean(LoadBalancingEntity.class);
                // The data must be stored before the host and client id below are read, since both
                // come from this same IM load manager.
                LoadBalanceManager.getInstance().getImLoadManager().setLoadBalancingData(loadBalancing);
                // 开始连接MQ服务
                String hostUrl= LoadBalanceManager.getInstance().getImLoadManager().getMqttHost();
                String userName= DeviceManager.getInstance().getUserBaseInfo().getUserId();
                // The MQTT password is the Gson JSON of a DataBase built from null and "/connect".
                String password=new Gson().toJson(new DataBase(null,"/connect"));
                String clientId= LoadBalanceManager.getInstance().getImLoadManager().getMqttClientId();
                MqttManager.getInstance().connectMqtt(hostUrl,userName,password,clientId);
                LogUtil.i(String.format("开始连接MQ服务： host=%s, clientId=%s, userName=%s, password=%s",hostUrl,clientId,userName,password));
                // Polling first fires after 10 seconds and then every 10 seconds. A tick asks MQTT
                // to reconnect only while the user is logged in and the connection reports as
                // down.
                RxJavaUtils.polling(10L, 10L, TimeUnit.SECONDS,
                        new Consumer<Long>() {
                          @Override public void accept(Long aLong) {
                            LogUtil.i("MQTT state,当前状态："+ MqttManager.getInstance().isConnect()+"     登录状态："+DeviceManager.getInstance().getUserBaseInfo().isLogin());
                            if (DeviceManager.getInstance().getUserBaseInfo().isLogin()&&!MqttManager.getInstance().isConnect()){
                              LogUtil.i("MQTT断开,正在尝试连接");
                             MqttManager.getInstance().checkIsConnect();
                            }
                          }
                        }, new Consumer<Throwable>() {
                          // Errors from the polling stream are only printed.
                          @Override public void accept(Throwable throwable) throws Exception {throwable.printStackTrace();
                          }
                        });
              }

              @Override public void onFailure(int code, String message) {
                // A failed IM load-balance request reports null through checkAppComplete, the same
                // signal the version check sends when it fails.
                getView().checkAppComplete(null);
              }
    });
  }

  // 获取用户服务网关连接地址
  @Override
  public void userLoadBalanc() {
    mModel.userLoadBalanc( new HttpOnNextListener<HttpResponse>() {
      @Override public void onNext(HttpResponse response) {
        if (response==null||TextUtils.isEmpty(response.getData())){
          return;
        }
        LoadBalancingEntity loadBalancing=response.getDataBean(LoadBalancingEntity.class);
        // One response feeds the same LoadBalancingEntity to three managers.
        LoadBalanceManager.getInstance().getEcarLoadManager().setLoadBalancingData(loadBalancing);
        LoadBalanceManager.getInstance().getSubDriverLoadManager().setLoadBalancingData(loadBalancing);
        LoadBalanceManager.getInstance().getUserCenterLoadManager().setLoadBalancingData(loadBalancing);
        // The view is told only after all three managers hold the data; an empty payload returns
        // above without this call.
        getView().userLoadBalanceComplete();
      }

      @Override public void onFailure(int code, String message) {
        getView().checkAppComplete(null);
      }
    });
  }

  public void checkAppVersion(Activity activity, UpdataApkResp resp) {
  }

  /**
   * 获取城市列表
   */
  @Override
  public void getCityList() {
    mModel.getCityList(new HttpOnNextListener<HttpResponse>() {

      @Override
      public void onFailure(int code, String message) {
      }

      @Override
      public void onNext(HttpResponse response) {
        // The raw city JSON string is cached under "cityData". An empty payload keeps the previous
        // cache, and a failure is ignored.
        if (!TextUtils.isEmpty(response.getData())) {
          SharedPreferencesUtils.savePersistence("cityData", response.getData());
        }
      }
    });
  }
  /**
   * 行程中订单提示
   */
  @Override
  public void runningOrderHint(Activity activity) {
    mModel.runningOrderHint(activity, null, new HttpOnNextListener<HttpResponse>() {

      @Override
      public void onFailure(int code, String message) {
        // A failure still reaches the view, with a null hint.
        getView().setOrderHint(null);
      }

      @Override
      public void onNext(HttpResponse response) {
        OrderHintResp entity = response.getDataBean(OrderHintResp.class);
        getView().setOrderHint(entity);
      }
    });
  }

  @Override
  public void orderDetials(Activity activity, String orderId) {
    mModel.getOrderDetails(activity, orderId, new HttpOnNextListener<HttpResponse>() {

      @Override
      public void onFailure(int code, String message) {
        getView().orderDetailsComplete(null, code,message);
      }

      @Override
      public void onNext(HttpResponse response) {
        TravleOrderResp entity = response.getDataBean(TravleOrderResp.class);
        // A null entity shows a toast and stops, so the view gets no orderDetailsComplete call. A
        // failure instead calls it with null plus the error code and message.
        if (entity==null) {
          ToastUtils.showToast("获取订单信息异常!");
          return;
        }
        getView().orderDetailsComplete(entity,response.getCode(),response.getMsg());
      }
    });
  }



  /**
   * 获取服务类型
   */
  @Override
  public void getServiceType(Activity activity, String areaCode) {
    AreaCodeReq req = new AreaCodeReq();
    req.setAreaCode(areaCode);
    // The flag is set true before the request. onNext tests it again, so code that clears it while
    // the request is in flight changes whether the area code is written onto the result.
    DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().setServiceType(true);
    mModel.getServiceType(activity, req, new HttpOnNextListener<HttpResponse>() {

      @Override
      public void onFailure(int code, String message) {
        // On failure the types cached under "SERVER_TYPE" are used, and these are null if nothing
        // was cached yet.
        ServiceTypeResp serviceTypeResp =
            (ServiceTypeResp) SharedPreferencesUtils.getPersistenceObject("SERVER_TYPE");
        getView().serviceTypeComplete(serviceTypeResp, message);
      }

      @Override
      public void onNext(HttpResponse response) {
        ServiceTypeResp serviceTypeResp = response.getDataBean(ServiceTypeResp.class);
        // A fresh result replaces the cache. A null result falls back to the cache, so the view
        // still gets the last known types.
        if (serviceTypeResp != null) {
          SharedPreferencesUtils.savePersistence("SERVER_TYPE", serviceTypeResp);
        } else {
          serviceTypeResp = (ServiceTypeResp) SharedPreferencesUtils.getPersistenceObject("SERVER_TYPE");
        }
        // Only when the flag was cleared during the request is it set again and the requested area
        // code written onto the result.
        if(!DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().isServiceType()){
          DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().setServiceType(true);
          if (serviceTypeResp != null) {
            serviceTypeResp.setAreaCode(areaCode);
          }
        }
        // Success always passes an empty message, and the result is still null when both the
        // server and the cache gave nothing.
        getView().serviceTypeComplete(serviceTypeResp, "");
      }
    });
  }

  /** 获取config配置信息 */
  @Override
  public void getConfigInfo(Activity activity) {
      mModel.getConfigInfo(activity, null, new HttpOnNextListener<HttpResponse>() {

        @Override
        public void onFailure(int code, String message) {}

        @Override
        public void onNext(HttpResponse response) {
          ConfigInfoBean syncConfigResp = response.getDataBean(ConfigInfoBean.class);
          if(syncConfigResp !=null){
            // The whole config is stored with save rather than savePersistence. The map web key
            // from the common section goes under MAP_WEB_KEY only when it is non-empty.
            SharedPreferencesUtils.save("CONFIG_INFO", syncConfigResp);
            if(syncConfigResp.getCommon()!=null&&!TextUtils.isEmpty(syncConfigResp.getCommon().getLbsTencentSecretKey())){
              SharedPreferencesUtils.savePersistence("MAP_WEB_KEY",syncConfigResp.getCommon().getLbsTencentSecretKey());
            }
          }
        }
      });
  }

  /**
   * 获取地图类型
   *
   * @param activity
   */
  @Override
  public void getMapConfigInfo(Activity activity) {
    MapConfigInfoReq req = new MapConfigInfoReq();
    // Area code and start coordinates come from the current geocoder state, so they reflect
    // whatever start point was last set there.
    req.setAreaCode(
        DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode());
    req.setPoint(
        DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLat(),
        DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLon());
    mModel.getMapConfigInfo(
        activity,
        req,
        new HttpOnNextListener<HttpResponse>() {

          @Override
          public void onFailure(int code, String message) {}

          @Override
          public void onNext(HttpResponse response) {
            JSONObject jsonObject =
                response.getData() == null ? null : FileUtils.getJsonObject(response.getData().getBytes());
            if (jsonObject != null) {
              // optInt gives 0 when mapType is missing. Only the AMAP and TENCENT values are
              // applied, so any other value leaves both the current map type and the cached
              // MAP_TYPE unchanged.
              int mapType = jsonObject.optInt("mapType");
              if (mapType == MapEnum.AMAP.getValue()
                  || mapType == MapEnum.TENCENT.getValue()) {
                DeviceManager.getInstance()
                    .getMapBaseInfo()
                    .getLocationBaseInfo()
                    .setMapType(mapType);
                SharedPreferencesUtils.savePersistence("MAP_TYPE", mapType);
              }
            }
          }
        });
  }

  /**
   * 服务类型查询滚动公告
   * @param activity
   */
  @Override
  public void getNotice(Activity activity) {
    ServiceTypeReq req = new ServiceTypeReq();
    req.setAreaCode(
        DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
    // Notices are always requested for the TAXI service type.
    req.setServiceType(ServiceType.TAXI.getValue());// 公告显示
    mModel.getNotice(
        activity,
        req,
        new HttpOnNextListener<HttpResponse>() {

          @Override
          public void onFailure(int code, String message) {}

          @Override
          public void onNext(HttpResponse response) {
            NoticeResp resp = response.getDataBean(NoticeResp.class);
            if (resp != null) {

              if (resp.getContent() != null && resp.getContent().size() > 0) {
                // The view gets the notice set built by getShowNoticeResp. Each item in that set
                // with notice type 3 is also sent through setNoticeContent, so several such items
                // lead to several calls, and the last one sent wins.
                NoticeResp notices = resp.getShowNoticeResp(resp);
                getView().setNotice(notices);
                for (NoticeContent c : notices.getContent()) {
                  if(c.getNoticeType()==3){
                    getView().setNoticeContent(c);
                  }
                }
              }
            }
          }
        });
  }

  /**
   * 获取预约用车时间限制
   */
  @Override
  public void getReserveTimeLimit(Activity activity) {
    mModel.getReserveTimeLimit(
        activity,
        null,
        new HttpOnNextListener<HttpResponse>() {

          @Override
          public void onFailure(int code, String message) {}

          @Override
          public void onNext(HttpResponse response) {
            // This flag is saved as true on every successful response, before the entity is
            // checked, so it is set even when the limits below are not.
            SharedPreferencesUtils.save("reserveTimeLimitDayMinut", true);
            ReserveTimeLimitResp entity =
                response.getDataBean(ReserveTimeLimitResp.class);
            if (entity == null) {
              return;
            }
            // Four limits are stored: the day and minute limits for reservations and the day and
            // minute limits for bus orders.
            SharedPreferencesUtils.save("reserveTimeLimitDay", entity.getDayLimit());
            SharedPreferencesUtils.save("reserveTimeLimitMinut", entity.getTimeLimit());
            SharedPreferencesUtils.save("busTimeLimitDay", entity.getBuacarDayLimit());
            SharedPreferencesUtils.save("busTimeLimitMinut", entity.getBuscarTimeLimit());
          }
        });
  }

  /**
   * 查询启动页配置
   *
   * @param activity
   */
  @Override
  public void checkLauncherImg(Activity activity) {
    AreaCodeReq request = new AreaCodeReq();
    request.setAreaCode(
        DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation()
            .getAreaCode());
    mModel.checkLauncherImg(
        activity,
        request,
        new HttpOnNextListener<HttpResponse>() {

          @Override
          public void onFailure(int code, String message) {}

          @Override
          public void onNext(HttpResponse response) {
            String data = response.getData();
            // A blank payload or the literal text "null" clears the cached launcher config, and so
            // does a missing picture URL below; only a config with a URL goes on to download.
            if (TextUtils.isEmpty(data) || data.equals("null")) {
              SharedPreferencesUtils.savePersistence("SP_LAUNCHER_CONFIG", null);
              return;
            }
            LauncherConfigResp entity =
                response.getDataBean(LauncherConfigResp.class);
            if (entity == null || TextUtils.isEmpty(entity.getPictureUrl())) {
              SharedPreferencesUtils.savePersistence("SP_LAUNCHER_CONFIG", null);
              return;
            }
            downloadLauncherImg(entity);
          }
        });
  }

  @Override
  public void checkAppVersion(Activity activity) {
    mModel.checkAppVersion(
        activity,
        null,
        new HttpOnNextListener<HttpResponse>() {

          @Override
          public void onFailure(int code, String message) {
            getView().checkAppComplete(null);
          }

          @Override
          public void onNext(HttpResponse response) {
            // A failure and a null response both report null. Otherwise the parsed entity is
            // passed, and it may itself be null.
            if (response == null) {
              getView().checkAppComplete(null);
              return;
            }
            UpdataApkResp entity = response.getDataBean(UpdataApkResp.class);
            getView().checkAppComplete(entity);
          }
        });
  }

  /** 下载启动页图片 */
  private void downloadLauncherImg(LauncherConfigResp entity) {
    LauncherConfigResp localConfig =
        (LauncherConfigResp) SharedPreferencesUtils.getPersistenceObject(
            "SP_LAUNCHER_CONFIG");
    // When the new config has the same id as the cached one, the old image file is deleted before
    // the same path is downloaded again.
    if (localConfig != null
        && TextUtils.equals(entity.getId(), localConfig.getId())) {
      if (!TextUtils.isEmpty(localConfig.getImgSaveUrl())) {
        File file = new File(localConfig.getImgSaveUrl());
        if (file.exists()) {
          file.delete();
        }
      }
    }

    // The suffix is the text after the last dot of the URL. For example "a/b/pic.png" splits into
    // "a/b/pic" and "png", giving "png". A URL with no dot yields the whole URL as the suffix.
    String[] split = entity.getPictureUrl().split("\\.");
    String suffixName = split[split.length - 1];
    String savePath =
        Constant.wsLauncherImg + "." + suffixName;
    entity.setImageTyle(1);
    entity.setImgSaveUrl(savePath);
    // The config is cached with its save path before the download starts.
    SharedPreferencesUtils.savePersistence("SP_LAUNCHER_CONFIG", entity);
    File file = new File(FileUtils.getCacheDir() + "WS_APK");
    if (!file.exists()) {
      file.mkdirs();
    } else {
      file.delete();
    }
    HttpDownManager manager = HttpDownManager.getInstance();
    DbDownUtil dbDown = DbDownUtil.getInstance();
    // The fixed id 1002 names the launcher-image task in the download database, so every call
    // reuses that one record.
    DownInfo savedInfo = dbDown.queryDownBy(1002l);
    DownInfo downInfo = new DownInfo(entity.getPictureUrl());
    downInfo.setId(1002L);
    downInfo.setUpdateProgress(false);
    downInfo.setSavePath(entity.getImgSaveUrl());
    // All listener callbacks are empty, so the result shows only as the file at the save path.
    downInfo.setListener(
        new HttpDownOnNextListener() {
          @Override
          public void onComplete() {}

          @Override
          public void onNext(Object o) {}

          @Override
          public void onStart() {}

          @Override
          public void updateProgress(long readLength, long countLength) {}
        });
    // These three checks are independent. A record is saved when none exists, and an existing
    // record is updated when it is unfinished or its URL differs; both updates write the same
    // downInfo.
    if (savedInfo == null) {// 没有下载任务,新建
      dbDown.save(downInfo);
    }
    if (savedInfo!=null&&savedInfo.getState() != DownState.FINISH) {// 进度不完整,重新下载
      downInfo.setUrl(entity.getPictureUrl());
      dbDown.update(downInfo);
    }
    if (savedInfo!=null&&!savedInfo.getUrl().equals(entity.getPictureUrl())) {// 图片地址有变更
      downInfo.setUrl(entity.getPictureUrl());
      dbDown.update(downInfo);
    }
    // The download starts in every case, including when the stored task already finished with the
    // same URL.
    manager.startDown(downInfo);
  }

  /**
   * 获取SOS求助状态
   */
  @Override
  public void sosOrder(Activity activity) {
    mModel.sosOrder(
        activity,
        new HttpOnNextListener<HttpResponse>() {

          @Override
          public void onFailure(int code, String message) {
            getView().setSosOrder(null);
          }

          @Override
          public void onNext(HttpResponse response) {
            // Only code 1 counts as success; any other code sends null to the view. A code-1
            // response with no parsed data leaves the view without any call.
            if (response.getCode() == 1) {
              AlarmSosOrderBean sosOrder =
                  response.getDataBean(AlarmSosOrderBean.class);
              if (sosOrder != null) {
                // SOS details are copied into the AlarmInfo held on DeviceManager's user info.
                AlarmInfo alarmInfo = DeviceManager.getInstance()
                                .getUserBaseInfo().getAlarmInfo();
                alarmInfo.setCustomerServicePhone(sosOrder.getCustomerServicePhone());
                alarmInfo.setRescueTitel(sosOrder.getRescueTitel());
                alarmInfo.setSafeContact(sosOrder.isIsSafeContact());
                if (sosOrder.getRescueInfo()!=null){
                  // sosId is updated only when rescue info is present; otherwise the earlier id
                  // stays.
                  alarmInfo.setSosId(sosOrder.getRescueInfo().getSosId());
                }
                // An SOS counts as ongoing whenever the rescue title is non-empty.
                alarmInfo.setSosIng(!TextUtils.isEmpty(sosOrder.getRescueTitel()));
                if (getView()!=null){
                  getView().setSosOrder(sosOrder);
                }
              }
            }else{
              getView().setSosOrder(null);
            }
          }
        });
  }

  /**
   * 查询历史纪录
   * @param activity
   */
  @Override
  public void searchHistory(Activity activity) {
    // Two requests go out, one per map provider, each cached under its own key. They complete
    // independently, and failures are ignored.
    mModel.searchHistory(
        activity,
        MapEnum.AMAP.getValue(),
        new HttpOnNextListener<HttpResponse>() {

          @Override
          public void onFailure(int code, String message) {}

          @Override
          public void onNext(HttpResponse response) {
            if (response != null && !TextUtils.isEmpty(response.getData())) {
              SharedPreferencesUtils.savePersistence("SEARCH_AMAP_HISTORY", response.getData());
            }
          }
        });
    mModel.searchHistory(
        activity,
        MapEnum.TENCENT.getValue(),
        new HttpOnNextListener<HttpResponse>() {

          @Override
          public void onFailure(int code, String message) {}

          @Override
          public void onNext(HttpResponse response) {
            if (response != null && !TextUtils.isEmpty(response.getData())) {
              SharedPreferencesUtils.savePersistence("SEARCH_TCMAP_HISTORY", response.getData());
            }
          }
        });
  }

  /**
   * 获取消息列表
   * @param activity
   * @param messageType
   */
  @Override
  public void getMessageEventList(Activity activity, int messageType) {
    mModel.getMessageEventList(
        activity,
        messageType,
        new HttpOnNextListener<HttpResponse>() {

          @Override
          public void onFailure(int code, String message) {}

          @Override
          public void onNext(HttpResponse response) {
            if (response != null && !TextUtils.isEmpty(response.getData())) {
              List<MessageBean> dataBean =
                  response.getDataListBean(MessageBean.class);
              if (dataBean == null || dataBean.size() < 1) {
                return;
              }
              String key = "";
              String newkey = "";
              // messageType 1 selects the event keys; any other value selects the notice keys.
              if (messageType == 1) {
                key = "SP_MESSAGE_EVENT_READ";
                newkey = "SP_MESSAGE_EVENT_READ_NEW";
              } else {
                key = "SP_MESSAGE_NOTICE_READ";
                newkey = "SP_MESSAGE_NOTICE_READ_NEW";
              }
              long loactTime = SharedPreferencesUtils.getLong(key);
              // Only the first item's time is compared with the last-read time. For example, a
              // stored 1000 and a first item at 1500 show the red dot and save 1500 under the new
              // key, while 1000 or less does nothing. The read key itself is not changed here.
              if (dataBean.get(0).getEffectiveTime() > loactTime) {
                // The new time is saved only while a view is attached.
                if (getView() != null) {
                  getView().showMessageRedHot(true);
                  SharedPreferencesUtils.save(newkey, dataBean.get(0).getEffectiveTime());
                }
              }
            }
          }
        });
  }

  /**
   * 获取城市业务类型
   * @param activity
   */
  @Override
  public void getCityBusiness(Activity activity) {
    mModel.getCityBusiness(
        activity,
        new HttpOnNextListener<HttpResponse>() {

          @Override
          public void onFailure(int code, String message) {}

          @Override
          public void onNext(HttpResponse response) {
            JSONObject jsonObject =
                response.getData() == null ? null : FileUtils.getJsonObject(response.getData().getBytes());
            // A missing payload or a missing field gives 0, so the recommended-award flag is reset
            // rather than kept.
            int iRecomendedAward = 0;
            if (jsonObject != null) {
              iRecomendedAward = jsonObject.optInt("isRecommonedActivity");
            }
            DeviceManager.getInstance().getUserBaseInfo().setRecommendedAward(iRecomendedAward);
          }
        });
  }
}
