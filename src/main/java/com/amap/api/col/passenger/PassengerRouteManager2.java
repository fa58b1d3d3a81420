/*
 * Runs the passenger side's network work for a ride: route searches through a RouteSearcher, track
 * history queries, way point and passenger position uploads, route calculation before the trip,
 * and upload of the chosen route. Apart from route searches, each request runs as a task on the
 * shared TaskExecutor. Results of the history query, the route calculation and the route
 * selection, as well as pushed server messages, go back to listeners through postMessage with
 * integer codes; the two upload calls only log their outcome. init must run before requestRoute,
 * which otherwise does nothing, and queryRouteTrack attaches history only once the inherited
 * orderInfo is set.
 */
package com.amap.api.col.passenger;

import android.content.Context;
import android.os.Parcelable;
import android.util.Pair;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.sctx.SCTXConfig;
import com.amap.sctx.trace.SCTXTraceResult;
import com.autonavi.amap.mapcore.Inner_3dMap_location;

import java.util.List;

/**
 * 乘客端搜索管理层2，请求消息在任务队列中执行，
 */
public final class PassengerRouteManager2 extends BaseNetManager {

	/**
	 * Null until init runs; requestRoute checks for that and skips the search without any error.
	 */
	private RouteSearcher routeSearcher;

	public PassengerRouteManager2(Context context) {
		super(context);

		// Set after super, so it replaces whatever value the base constructor left in logEnabled.
		logEnabled = false;
	}

	public final void init(Context context) {
		this.routeSearcher = new RouteSearcher(context);
		// Drive and walk results come back through RouteResultListener, which forwards them as
		// messages 2005 and 2001.
		this.routeSearcher.setCallback(new RouteResultListener());
	}

	/**
	 * 路线搜索
	 * 
	 * @param start
	 *            起始点
	 * @param end
	 *            结束点
	 */
	public final void requestRoute(LatLng start, LatLng end,
			boolean isSaveRouteId) {
		if (null != this.routeSearcher) {
			this.routeSearcher.searchRoute(start, end, isSaveRouteId);
		}
	}

	/**
	 * 查询路线历史数据
	 */
	public synchronized final void queryRouteTrack(final TrackQueryParam param) {
		// Without a context no request can be built, so nothing is queued and no 2000 message is
		// posted.
		if (null == this.context) {
			return;
		}

		try {
			TaskExecutor.getInstance().execute(new Runnable() {
				@Override
				public final void run() {
					// Holds what the finally block posts as message 2000: the query result, an
					// error result built from an ApiException, or null if another exception struck
					// before the request returned.
					Parcelable recorder = null;
					try {
						DriverPositionResult driverPositionResult = (DriverPositionResult) new TrackQueryRequest(
								PassengerRouteManager2.this.context, param)
								.request();
						recorder = driverPositionResult;
						DriverRouteResult recorder_ = driverPositionResult.routeResult;
						// History is attached only when the caller asked for it, an order is set,
						// the route status is 3 and at least one car position exists; otherwise
						// the plain result is still posted by the finally block.
						boolean isPass = param.isQueryHistory()
								&& null != recorder_
								&& null != PassengerRouteManager2.this.orderInfo
								&& recorder_.routeStatus == 3
								&& null != recorder_.carPositions
								&& recorder_.carPositions.size() > 0;
						if (!isPass) {
							return;
						}
						String serveStartTime = recorder_.serveStartTime;
						String serveEndTime = recorder_.serveEndTime;
						// A missing service start time falls back to the current time.
						long startTime = RouteUtils.isEmpty(serveStartTime) ? System
								.currentTimeMillis() : RouteUtils
								.parseTime(serveStartTime);
						long endTime = param.getEndTime();
						// An end time of 0 from the caller means the served end time is used; if
						// that is empty too, 0 is passed on.
						if (endTime == 0) {
							endTime = RouteUtils.isEmpty(serveEndTime) ? endTime
									: RouteUtils.parseTime(serveEndTime);
						}

						RouteLog.logInfo(false, PassengerRouteManager2.this.logTag,
								"开始查询历史轨迹");

						// In this call the end time comes before the start time in the argument
						// list.
						TrackQueryResult queryResult = RouteUtils.queryTrace(
								PassengerRouteManager2.this.context,
								PassengerRouteManager2.this.orderInfo.getOrderId(),
								param.getTrackId(),
								PassengerRouteManager2.this.orderInfo
										.getServiceId(),
								endTime, startTime,
								false);
						if (null == queryResult) {
							return;
						}
						SCTXTraceResult trackResult = queryResult.traceResult;

						if (null == trackResult || null == trackResult.tracks
								|| trackResult.tracks.size() <= 0) {
							RouteLog.logWarn(PassengerRouteManager2.this.logEnabled, PassengerRouteManager2.this.logTag,
									"查询到的历史轨迹为空！");
							return;
						}
						// Only the first track is used; any further tracks are ignored.
						List locations = trackResult.tracks
								.get(0).getPoints();
						if (null == locations || locations.size() <= 0) {
							RouteLog.logWarn(PassengerRouteManager2.this.logEnabled, PassengerRouteManager2.this.logTag,
									"乘客端, 查询历史轨迹，轨迹中没有位置点！！");
							return;
						}

						if (RouteLog.debugEnabled) {
							RouteLog.logDebug(
									"查询历史轨迹，历史轨迹点个数："
											+ locations.size(), PassengerRouteManager2.this.logEnabled);
						}
						List<LatLng> trackPoints = RouteUtils
								.toLatLngList(locations);

						// The bearing from the first to the second car position (the first again when
						// there is only one) orients the search for the track point nearest the car.
						LatLng startPoint = recorder_.carPositions.get(0);
						LatLng endPoint = recorder_.carPositions.get(Math.min(1,
								recorder_.carPositions.size() - 1));
						float direction = RouteUtils.calculateBearing(startPoint, endPoint);

						// The index of the nearest point decides how much of the track counts as
						// already driven.
						Pair<Integer, LatLng> nearestPointInfo = SpatialRelationUtil
								.calShortestDistancePoint(trackPoints,
										startPoint, direction, 2d);
						if (null != nearestPointInfo) {
							// The cut includes the nearest point itself. For a 10-point track with
							// nearest index 4, index = min(5, 9) = 5, and subList(0, 5) keeps
							// points 0 to 4. With nearest index 9, min(10, 9) = 9, which keeps
							// points 0 to 8.
							int index = Math.min((nearestPointInfo.first + 1),
									trackPoints.size() - 1);
							recorder_.historyPositions = trackPoints.subList(0, index);
						} else {
							// 没找到离小车位置在轨迹上最近的点
							recorder_.historyPositions = trackPoints;
						}
					} catch (ApiException e) {
						// recorder is still null whenever request() itself threw, so an error
						// result carrying the code and message is built for the listeners.
						if (null == recorder) {
							recorder = new DriverPositionResult();
							((DriverPositionResult)recorder).errorCode = e.getErrorCode();
							((DriverPositionResult)recorder).errorMessage = e.getMessage();
						}
						RouteLog.logWarn(false, PassengerRouteManager2.this.logTag,
								"查询路线数据失败！错误信息【" + e.getErrorCode() + ":"
										+ e.getErrorMessage() + "】");
					} catch (Throwable e) {
						RouteLog.logException(false, param.getLogTag(),
								"PassengerNetManager", "queryRouteTrackSync",
								"查询路线数据发生异常", e);
					} finally {
						// Runs on every path, including the early returns above, so each executed
						// query posts one 2000 message, possibly null.
						PassengerRouteManager2.this.postMessage(
								2000, recorder, false, 0);
					}
				}
			});
		} catch (Throwable e) {
			// Only failures while handing the task to the executor land here; errors inside the
			// task are caught within run.
			RouteLog.logException(this.logEnabled, this.logTag,
					"PassengerNetManager", "queryRouteTrack", "", e);
		}
	}

	/**
	 * 上传途经点
	 */
	public synchronized final void uploadWayPoints(
			final UploadWayPointsParam param) {
		try {
			// The upload result is only logged; nothing is posted back to listeners.
			TaskExecutor.getInstance().execute(new Runnable() {
				@Override
				public final void run() {
					try {
						UploadWayPointsResponse response = (UploadWayPointsResponse) new UploadWayPointsRequest(
								PassengerRouteManager2.this.context, param)
								.request();

						RouteLog.logInfo(
								PassengerRouteManager2.this.logEnabled,
								PassengerRouteManager2.this.logTag,
								"上传途经点结果==> errorCode:" + response.errorCode
										+ ", detail:"
										+ SCTXConfig.getErrorDetail(response.errorCode));
					} catch (ApiException exception) {
						RouteLog.logException(PassengerRouteManager2.this.logEnabled, PassengerRouteManager2.this.logTag,
								"PassengerNetManager", "uploadWayPoints",
								"上传途经点失败，错误码：" + exception.getErrorCode(), exception);
					} catch (Throwable e) {
						RouteLog.logException(PassengerRouteManager2.this.logEnabled, PassengerRouteManager2.this.logTag,
								"PassengerNetManager", "uploadWayPoints", "", e);
					}
				}
			});
		} catch (Throwable e) {
			RouteLog.logException(this.logEnabled, this.logTag,
					"PassengerNetManager", "uploadWayPoints", "", e);
		}
	}

	/**
	 * 乘客位置上传，WebSocket可用时通过WebSocket发送，否则直接发送请求
	 */
	public synchronized final void uploadPassengerPosition(
			final String passengerId, final Inner_3dMap_location location) {
		try {
			TaskExecutor.getInstance().execute(new Runnable() {

				@Override
				public final void run() {
					try {
						// The location's time is formatted to text, and its latitude and longitude
						// are copied into a LatLng, before the request is built.
						PassengerPosition passengerPosition = new PassengerPosition();
						passengerPosition.setPassengerId(passengerId);
						passengerPosition.setAccuracy(location.getAccuracy());
						passengerPosition.setTime(RouteUtils.formatTime(location
								.getTime()));
						passengerPosition.setPosition(new LatLng(location.getLatitude(),
								location.getLongitude()));

						PassengerPositionRequest2 request = new PassengerPositionRequest2(
								PassengerRouteManager2.this.context, passengerPosition);

						// viaSocket records which path was taken; over the socket the request only
						// supplies the message text, and request() is not called.
						if (isSocketAvailable()) {
							request.viaSocket = true;
							PassengerRouteManager2.this.sendSocketMessage(
									request.buildSocketMessage());
						} else {
							request.viaSocket = false;
							request.request();
						}
					} catch (ApiException exception) {
						RouteLog.logWarn(
								PassengerRouteManager2.this.logEnabled,
								PassengerRouteManager2.this.logTag,
								"上传乘客位置失败！！错误信息：" + exception.getErrorCode()
										+ ", " + exception.getErrorMessage());
					} catch (Throwable t) {
						RouteLog.logException(PassengerRouteManager2.this.logEnabled, PassengerRouteManager2.this.logTag,
								"PassengerNetManager", "uploadPassengerPosition",
								"上传乘客位置异常！", t);
					}
				}
			});
		} catch (Throwable e) {
			RouteLog.logException(this.logEnabled, this.logTag,
					"PassengerNetManager", "uploadPassengerPosition", "",
					e);
		}
	}

	public final void calcRouteForSelect(final PassengerPositionRequest request) {
		try {
			TaskExecutor.getInstance().execute(new Runnable() {
				@Override
				public void run() {
					// Stays null if anything other than an ApiException is thrown, and that null
					// is posted as message 2002.
					CalcRouteResponse response = null;
					try {
						RouteLog.logInfo(PassengerRouteManager2.this.logEnabled, PassengerRouteManager2.this.logTag,
										"乘客端，行前算路。");
						response = (CalcRouteResponse) new CalcRouteRequest(PassengerRouteManager2.this.context,
										request).request();
					} catch (ApiException exception) {
						if (null == response) {
							response = new CalcRouteResponse();
						}
						// The detail is looked up from the same code, so listeners receive a
						// readable reason along with the number.
						response.errorCode = exception.getErrorCode();
						response.errorMessage = exception.getErrorMessage();
                        response.errorDetail = SCTXConfig.getErrorDetail(exception.getErrorCode());

						RouteLog.logException(PassengerRouteManager2.this.logEnabled, PassengerRouteManager2.this.logTag,
								"PassengerNetManager", "calcRouteForSelect",
								"乘客端，行前算路失败！", exception);
					} catch (Throwable e) {
						RouteLog.logException(PassengerRouteManager2.this.logEnabled, PassengerRouteManager2.this.logTag,
								"PassengerNetManager", "calcRouteForSelect",
								"乘客端，行前算路出现异常！！", e);
					} finally {
						PassengerRouteManager2.this.postMessage(
								2002, response, false, 0);
					}
				}
			});
		} catch (Throwable e) {
			RouteLog.logException(this.logEnabled, this.logTag,
					"PassengerNetManager", "calcRouteForSelect", "",
					e);
		}
	}

	public final void uploadSelectedRoute(final SelectRouteRequest request) {
		try {
			TaskExecutor.getInstance().execute(new Runnable() {

				// Kept as a field of the runnable rather than a local; finally posts it as 2003,
				// and it is null when anything other than an ApiException occurs.
				ErrorResult response = null;

				@Override
				public void run() {
					try {
						RouteLog.logInfo(PassengerRouteManager2.this.logEnabled, PassengerRouteManager2.this.logTag,
										"乘客端，上传选中的路线");
						response = (ErrorResult) new UploadRouteRequest(PassengerRouteManager2.this.context, request).request();
					} catch (ApiException exception) {
						response = new ErrorResult();
						response.errorCode = exception.getErrorCode();
						response.errorMessage = exception.getErrorMessage();

						RouteLog.logException(PassengerRouteManager2.this.logEnabled, PassengerRouteManager2.this.logTag,
								"PassengerNetManager", "uploadSelectedRouteId",
								"乘客端，上传选中的路线失败！！", exception);
					} catch (Throwable e) {
						RouteLog.logException(PassengerRouteManager2.this.logEnabled, PassengerRouteManager2.this.logTag,
								"PassengerNetManager", "uploadSelectedRouteId",
								"乘客端，上传选中的路线出现异常！", e);
					} finally {
						PassengerRouteManager2.this.postMessage(
								2003, response, false, 0);
					}
				}
			});
		} catch (Throwable e) {
			RouteLog.logException(this.logEnabled, this.logTag,
					"PassengerNetManager", "uploadSelectedRouteId", "",
					e);
		}
	}

	@Override
	protected final void onPushMessage(PushMessage pm) {
		if (null == pm) {
			return;
		}

		// Each type check below stands on its own; a type that matches none of them is dropped
		// without posting a message.
		String msgType = pm.getType();

		/* 更新小车位置 */
		if ("0_1".equals(msgType)) {
			if (RouteLog.debugEnabled) {
				RouteLog.logDebug("乘客端收到push消息，司机位置更新", this.logEnabled);
			}

			DriverRouteResult record = (DriverRouteResult) pm
					.getData();
			if (null != record) {
				// Pushed driver positions reuse message 2000, the same code as track queries, with
				// source set to 1 and error code 0.
				DriverPositionResult positionResult = new DriverPositionResult();
				positionResult.errorCode = 0;

				positionResult.routeResult = record;
				positionResult.source = 1;

				postMessage(2000, positionResult,
						true, 100);
			}

			// Message 1002 is posted for every 0_1 push, even when the push carries no data.
			postEmptyMessage(1002, 100);
		}

		/* 切换路线推送消息 */
		if ("dt_selectpath".equals(msgType)) {
			RouteLog.logInfo(this.logEnabled, this.logTag,
					"乘客端收到push消息，司机端切换路线结果");
			SelectPathInfo pathInfo = (SelectPathInfo) pm
					.getData();
			// Posted even when the push has no path data, in which case listeners receive null.
			postMessage(1003, pathInfo,
					true, 0);
		}

		/* 路线更新通知 */
		if ("0_2".equals(msgType)) {
			RouteLog.logInfo(this.logEnabled, this.logTag,
					"乘客端收到push消息，通知进行路线更新");
			// 抛出路线更新事件
			postMessage(1004, null, true, 100);
		}

		if ("dt_alert".equals(msgType)) {
			AlertInfo alertInfo = (AlertInfo) pm
					.getData();
			if (null != alertInfo) {
				RouteLog.logInfo(this.logEnabled, this.logTag,
						"乘客端收到pushAlert消息，errorCode:"
								+ alertInfo.getErrorCode() + ", detail: "
								+ alertInfo.getErrorDetail());
			}

			// Posted whether or not alert data is present; the null check above guards only the
			// log line.
			postMessage(1005, alertInfo,
					true, 100);
		}
	}

	@Override
	protected final void onUploadResult(int statusCode) {
		// Both 0 and 10000 count as success; any other code is logged as an error.
		if (statusCode == 0 || statusCode == 10000) {
			if (RouteLog.debugEnabled) {
				RouteLog.logDebug("通过websocket上传位置成功", this.logEnabled);
			}
		} else {
			RouteLog.logError(
					this.logEnabled,
					this.logTag,
					"通过websocket上传位置失败，错误码：" + statusCode);
		}
	}

	/**
	 * Turns RouteSearcher callbacks into messages, so route search results reach listeners the
	 * same way as the network results above.
	 */
	private final class RouteResultListener implements
			RouteSearcher.RouteCallback {

		@Override
		public final void onDriveRouteResult(DriveRouteResult result) {
			// Null drive results are dropped, while walk results below are posted even when null.
			if (null != result) {
				// 通过消息的方式抛出结果
				postMessage(
						2005, result, false, 0);
			}
		}

		@Override
		public final void onWalkRouteResult(WalkRouteResult result) {
			postMessage(2001, result, false, 0);
		}
	}
}
