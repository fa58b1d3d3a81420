// Stand-in for the AMap 3D map SDK (stubs/amap): not AMap's code. A plain view showing an AMap: a light
// background, a grid, lines, polygons, circles and markers (their images, or a pin shape), with
// drag-to-pan and tap-to-click. No map tiles are drawn.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.StubPoiData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The map view; getMap gives its controller.
 */
public class MapView extends FrameLayout {
    private static final int PIN_SIZE = 36;
    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        com.amap.api.maps.model.StubContext.init(context);
        setWillNotDraw(false);
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty in this stub, which already builds its map in the constructor; AMap's MapView creates
     * its map in onCreate, which has to be called before the map is used.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Empty here; AMap's MapView resumes drawing its map in onResume.
     */
    public void onResume() {
    }

    /**
     * Empty here; AMap's MapView pauses drawing its map in onPause.
     */
    public void onPause() {
    }

    /**
     * Empty here; AMap's MapView destroys its map and releases its resources in onDestroy.
     */
    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    /**
     * Empty here, so nothing is written to the bundle, unlike AMap's MapView, which saves the
     * map's current state in onSaveInstanceState.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.sized();
    }

    /** The view rectangle a marker's image covers. */
    Rect markerRect(Marker m) {
        PointF p = map.getProjection().toScreenLocationF(m.getPosition());
        Bitmap b = m.getIcon() == null ? null : m.getIcon().getBitmap();
        int w = b == null ? PIN_SIZE : b.getWidth();
        int h = b == null ? PIN_SIZE : b.getHeight();
        int left = Math.round(p.x - w * m.getAnchorU());
        int top = Math.round(p.y - h * m.getAnchorV());
        return new Rect(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setStrokeWidth(1);
        paint.setColor(Color.rgb(0xDD, 0xDA, 0xD2));
        for (int x = 0; x < getWidth(); x += 64) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (int y = 0; y < getHeight(); y += 64) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        Projection projection = map.getProjection();
        for (Object o : new ArrayList<>(map.overlays)) {
            if (o instanceof Polygon && ((Polygon) o).isVisible()) {
                drawShape(canvas, ((Polygon) o).getPoints(), true);
            } else if (o instanceof Circle && ((Circle) o).isVisible() && ((Circle) o).getCenter() != null) {
                Circle c = (Circle) o;
                PointF centre = projection.toScreenLocationF(c.getCenter());
                float r = (float) (c.getRadius() / Math.max(0.01, projection.toMapLenWithWin(1)));
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0x33E43F3F);
                canvas.drawCircle(centre.x, centre.y, r, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.rgb(0xE4, 0x3F, 0x3F));
                canvas.drawCircle(centre.x, centre.y, r, paint);
            } else if (o instanceof Polyline && ((Polyline) o).isVisible()) {
                Polyline line = (Polyline) o;
                PolylineOptions opts = line.getOptions();
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(opts.getColor());
                paint.setStrokeWidth(Math.max(2, line.getWidth()));
                paint.setPathEffect(line.isDottedLine() ? new DashPathEffect(new float[]{20, 12}, 0) : null);
                drawShape(canvas, line.getPoints(), false);
                paint.setPathEffect(null);
            }
        }
        List<Marker> markers = new ArrayList<>();
        for (Object o : map.overlays) {
            if (o instanceof Marker && ((Marker) o).isVisible() && ((Marker) o).getPosition() != null) {
                markers.add((Marker) o);
            }
        }
        Collections.sort(markers, new Comparator<Marker>() {
            @Override
            public int compare(Marker a, Marker b) {
                return Float.compare(a.getZIndex(), b.getZIndex());
            }
        });
        for (Marker m : markers) {
            drawMarker(canvas, m);
        }
        if (map.isMyLocationEnabled()) {
            double[] here = StubPoiData.devicePosition();
            PointF p = projection.toScreenLocationF(new LatLng(here[0], here[1]));
            BitmapDescriptor icon = map.myLocationIcon();
            Bitmap b = icon == null ? null : icon.getBitmap();
            if (b != null) {
                canvas.drawBitmap(b, p.x - b.getWidth() / 2f, p.y - b.getHeight() / 2f, null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(0x2F, 0x80, 0xED));
                canvas.drawCircle(p.x, p.y, 12, paint);
            }
        }
    }

    private void drawShape(Canvas canvas, List<LatLng> points, boolean closed) {
        if (points.size() < 2) {
            return;
        }
        Projection projection = map.getProjection();
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = projection.toScreenLocationF(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        if (closed) {
            path.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x26E43F3F);
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.rgb(0xE4, 0x3F, 0x3F));
        }
        canvas.drawPath(path, paint);
    }

    private void drawMarker(Canvas canvas, Marker m) {
        Rect r = markerRect(m);
        Bitmap b = m.getIcon() == null ? null : m.getIcon().getBitmap();
        if (b != null) {
            canvas.save();
            canvas.rotate(-m.getRotateAngle(), r.exactCenterX(), r.exactCenterY());
            canvas.drawBitmap(b, r.left, r.top, null);
            canvas.restore();
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0xE4, 0x3F, 0x3F));
            canvas.drawCircle(r.exactCenterX(), r.top + r.width() / 2f, r.width() / 2f, paint);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(r.exactCenterX(), r.top + r.width() / 2f, r.width() / 6f, paint);
        }
        if (!m.isInfoWindowShown()) {
            return;
        }
        AMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        if (adapter != null) {
            android.view.View window = adapter.getInfoWindow(m);
            if (window == null) {
                window = adapter.getInfoContents(m);
            }
            BitmapDescriptor image = window == null ? null : BitmapDescriptorFactory.fromView(window);
            Bitmap w = image == null ? null : image.getBitmap();
            if (w != null) {
                canvas.drawBitmap(w, r.exactCenterX() - w.getWidth() / 2f, r.top - w.getHeight(), null);
                return;
            }
        }
        if (m.getTitle() != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(28);
            float w = paint.measureText(m.getTitle()) + 24;
            paint.setColor(Color.WHITE);
            canvas.drawRect(r.exactCenterX() - w / 2, r.top - 52, r.exactCenterX() + w / 2, r.top - 8, paint);
            paint.setColor(Color.rgb(0x33, 0x33, 0x33));
            canvas.drawText(m.getTitle(), r.exactCenterX() - w / 2 + 12, r.top - 20, paint);
        }
    }

    /**
     * Only a one-finger drag (pan) and a tap (click) are handled in this stub; AMap's MapView also
     * handles gestures such as pinch-to-zoom.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.dispatchTouch(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > 16) {
                    dragging = true;
                }
                if (dragging) {
                    map.panBy(event.getX() - lastX, event.getY() - lastY, false);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.panBy(event.getX() - lastX, event.getY() - lastY, true);
                } else {
                    map.tap(event.getX(), event.getY());
                    performClick();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
