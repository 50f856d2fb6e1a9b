/*
 * Shows a four-column grid of the user's chosen functions, loaded from AllDao into `list`, above a
 * fixed panel with one tile per function. The `edit_tv` label switches edit mode on and off. In
 * edit mode, tapping a tile adds or removes its function in both the database and the grid.
 * Tapping a grid cell removes that function, with the list change finished later through
 * `mHandler`. Outside edit mode, both tiles and cells open the matching function page through
 * ActivityUtils with a text label. `initData` must run before any click because it creates `mDao`,
 * `list` and the adapter that every handler uses.
 */
package com.valsarix.zkzntravelapp.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsarix.zkzntravelapp.BaseActivity;
import com.valsarix.zkzntravelapp.R;
import com.valsarix.zkzntravelapp.dbhelper.AllDao;
import com.valsarix.zkzntravelapp.dbhelper.EditBean;
import com.valsarix.zkzntravelapp.utils.ActivityUtils;
import com.valsarix.zkzntravelapp.utils.Utils;
import com.valsarix.zkzntravelapp.views.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑页面
 */
public class EditFunctionActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Tag used by most log calls in this class.
     */
    public static final String TAG = "EditFunctionActivity";

    @BindView(R.id.edit_back)
    LinearLayout mEditBack;
    @BindView(R.id.edit_tv)
    TextView mEditTv;
    @BindView(R.id.edit_topRelative)
    RelativeLayout mTopRelative;

    /**
     * Grid of the currently chosen functions; its rows come straight from `list` through
     * FunctionGridViewAdapter.
     */
    @BindView(R.id.edit_grid_my)
    MyGridView mGridMy;
    @BindView(R.id.rl_guide)
    RelativeLayout rlGuide;
    @BindView(R.id.rl_plane)
    RelativeLayout rlPlane;
    @BindView(R.id.rl_cycle)
    RelativeLayout rlCycle;
    @BindView(R.id.rl_transit)
    RelativeLayout rlTransit;
    @BindView(R.id.rl_walk)
    RelativeLayout rlWalk;
    @BindView(R.id.rl_erwerma)
    RelativeLayout rlErwerma;
    @BindView(R.id.rl_route_condition)
    RelativeLayout rlRouteCondition;
    @BindView(R.id.rl_company)
    RelativeLayout rlCompany;
    @BindView(R.id.rl_finefood)
    RelativeLayout rlFinefood;
    @BindView(R.id.rl_takeout)
    RelativeLayout rlTakeout;
    @BindView(R.id.rl_winehouse)
    RelativeLayout rlWinehouse;
    @BindView(R.id.rl_movie)
    RelativeLayout rlmovie;
    @BindView(R.id.ll_transit)
    LinearLayout editJourneyTransit;

    //底层指示
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.iv_route_condition)
    ImageView ivRouteCondition;

    @BindView(R.id.iv_cycler)
    ImageView ivCycler;
    @BindView(R.id.iv_transit)
    ImageView ivTransit;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.iv_plane)
    ImageView ivPlane;
    @BindView(R.id.iv_company)
    ImageView ivCompany;
    @BindView(R.id.iv_finefood)
    ImageView ivFinefood;
    @BindView(R.id.iv_takeout)
    ImageView ivTakeout;
    @BindView(R.id.iv_winehouse)
    ImageView ivWinehouse;
    @BindView(R.id.iv_movie)
    ImageView ivMovie;
    ImageView ivWalk;

    private RelativeLayout mRelative;
    ImageView mIv;
    /**
     * 判断查询页面状态
     */
    public boolean isEdit = false;
    /**
     * Adapter over `list`, also used by setData and the handler to add, remove and refresh cells.
     */
    private FunctionGridViewAdapter mGridTopAdapter;
    /**
     * 从数据库查询出来的新的数据
     */
    List<EditBean> list;

    /**
     * Database access; each add or remove done on this screen is written through it right away.
     */
    private AllDao mDao;
    /**
     * 编辑集合
     */
    ArrayList<EditBean> mEditArray = new ArrayList<>();
    /**
     * Finishes a removal started in onItemClick: `what` carries the grid position and `obj` the
     * removed bean. The no-argument Handler uses the looper of the thread that creates it, here
     * the UI thread, so the list change and refresh run there.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //删除集合元素
            list.remove(msg.what);

            // Resets the matching tile's indicator to the add icon, since that function is no
            // longer stored.
            setIndicator(((EditBean) msg.obj).getImgName());

            //刷新适配器
            mGridTopAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_project);
        // Views must be bound before initData, because initData configures `mGridMy`.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        mDao = new AllDao(this);
        // The grid's only data source: the adapter reads this list directly, so every grid change
        // must go through it followed by a refresh.
        list = mDao.SearchAllData();
        //添加适配器
        mGridTopAdapter = new FunctionGridViewAdapter();
        // Four columns match the four-function cap enforced in setData, so the chosen functions
        // fit on one row.
        mGridMy.setNumColumns(4);
        mGridMy.setAdapter(mGridTopAdapter);
        mGridMy.setOnItemClickListener(this);
    }

    /**
     * 点击事件：编辑状态下增删功能，否则跳转对应功能页面
     */
    @SuppressLint({"ResourceAsColor", "NonConstantResourceId"})
    @OnClick({R.id.edit_back, R.id.edit_tv, R.id.rl_guide, R.id.rl_plane, R.id.rl_cycle, R.id.rl_transit,
            R.id.rl_erwerma, R.id.rl_route_condition, R.id.rl_company, R.id.rl_finefood,
            R.id.rl_takeout, R.id.rl_winehouse, R.id.rl_movie
    })
    public void onViewClicked(View view) {
        // Each function tile follows one pattern. In edit mode it calls setData with its database
        // key, its indicator and its label. Otherwise it opens the function page for that label.
        switch (view.getId()) {
            case R.id.edit_back:
                // Leaving is blocked while editing, so the screen is never closed in the middle of
                // an edit.
                if (isEdit) {
                    Toast.makeText(this, "请先完成编辑", Toast.LENGTH_SHORT).show();
                } else {
                    finish();
                }
                break;
            // The label text doubles as the mode state: while it reads 编辑 the next tap enters edit
            // mode and shows 完成, and the tap after that returns to 编辑.
            case R.id.edit_tv:
                //改变
                if (mEditTv.getText().toString().equals("编辑")) {
                    //判断是否为编辑状态
                    isEdit = true;

                    mEditTv.setText("完成");
                    mEditTv.setTextColor(getResources()
                            .getColor(R.color.text_color));

                    // A refresh makes getView run again, so each cell picks up the new `isEdit`
                    // and shows its remove indicator.
                    mGridTopAdapter.notifyDataSetChanged();
                } else {
                    isEdit = false;
                    mEditTv.setText("编辑");
                    mEditTv.setTextColor(getResources()
                            .getColor(R.color.app_theme_color));

                    mGridTopAdapter.notifyDataSetChanged();
                    if (mEditArray.size() != 0) {
                        for (int i = 0; i < mEditArray.size(); i++) {
                            boolean add = mEditArray.get(i)
                                    .isAdd();
                        }
                    }

                }
                // Runs after `isEdit` has been updated, so the tile indicators match the mode just
                // chosen.
                showIndicator(isEdit);
                break;
            case R.id.rl_guide:
                Log.e(TAG, "onViewClicked:导航 ");
                if (isEdit) {
                    setData("editor_journey_guide", ivCar, "导航");

                } else {
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "导航");
                }
                break;
            case R.id.rl_plane:
                Log.e(TAG, "onViewClicked:飞机票");
                if (isEdit) {
                    setData("editor_journey_plane", ivPlane, "火车票");
                } else {
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "火车票");
                }
                break;
            case R.id.rl_cycle:
                Log.e(TAG, "onViewClicked:骑行");
                if (isEdit) {
                    setData("editor_journey_cycle", ivCycler, "骑行");
                } else {
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "骑行");
                }
                break;
            case R.id.rl_transit:
                Log.e(TAG, "onViewClicked:公交");
                if (isEdit) {
                    setData("editor_journey_transit", ivTransit, "公交");
                } else {
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "公交");
                }
                break;
            case R.id.rl_erwerma:
                Log.e(TAG, "onViewClicked:乘车码 ");
                int resource = Utils.getResource("editor_journey_erweima", this);
                Log.i("utils", "onViewClicked: " + resource);
                Log.e("utils", "onViewClicked: " + view.getId());
                Log.i("utils", "onViewClicked: " + (resource == view.getId()));
                if (isEdit) {
                    setData("editor_journey_erweima", ivErweima, "乘车码");

                } else {
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "乘车码");
                }
                break;
            case R.id.rl_route_condition:
                Log.e(TAG, "onViewClicked:路况");
                if (isEdit) {
                    setData("editor_journey_roadcondition", ivRouteCondition, "路况");
                } else {
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "路况");
                }
                break;
            case R.id.rl_company:
                Log.e(TAG, "onViewClicked:上下班 ");

                if (isEdit) {

                    setData("editor_journey_company", ivCompany, "上下班");
                } else {
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "上下班");
                }
                break;
            case R.id.rl_finefood:
                Log.e(TAG, "onViewClicked:美食 ");

                if (isEdit) {
                    setData("editor_eatfood_finefood", ivFinefood, "美食");
                } else {
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "美食");
                }
                break;
            case R.id.rl_takeout:
                Log.e(TAG, "onViewClicked:外卖 ");
                if (isEdit) {
                    setData("editor_eatfood_takeout", ivTakeout, "外卖");
                } else {
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "外卖");
                }
                break;
            case R.id.rl_winehouse:
                Log.e(TAG, "onViewClicked:酒店 ");

                if (isEdit) {
                    setData("editor_house_winehouse", ivWinehouse, "酒店");
                } else {
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "酒店");
                }
                break;
            case R.id.rl_movie:
                Log.e(TAG, "onViewClicked:电影票 ");

                if (isEdit) {
                    setData("editor_entertain_movie", ivMovie, "电影");
                } else {
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "电影");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Toggles one function. It queries all stored rows, turns the result into a single string and
     * checks whether the key occurs anywhere in it. If the key is present, the function is
     * removed. If it is absent, the function is added unless the grid already holds four.
     */
    private void setData(String string, ImageView iv, String tv) {
        String allData = mDao.SearchAllData().toString();
        Log.i(TAG, "setData: " + allData);
        EditBean editBean1 = new EditBean(string, tv);
        // This is a substring test on the whole list's text, so the result depends on the key
        // appearing in the string form of the stored beans.
        if (allData.contains(string)) {
            //改变显示状态
            Log.e(TAG, "setData:删除数据 ");
            // Remove path: the icon flips to add, the change is recorded with add=false, the row
            // is deleted, and the grid drops entries whose image name matches.
            iv.setImageResource(R.mipmap.edit_add);
            //添加到编辑显示数据
            Log.e(TAG, "setData: " + editBean1);
            editBean1.setAdd(false);
            mEditArray.add(editBean1);
            mDao.delData(editBean1);
            mGridTopAdapter.delItem(editBean1);

        } else {
            Log.e(TAG, "setData:添加数据 ");
            //数据库插入，功能显示
            if (mGridTopAdapter.getCount() == 4) {
                Toast.makeText(this, "只能添加四个功能", Toast.LENGTH_SHORT).show();
            } else {
                //创建数据对象
                EditBean editBean = new EditBean(string, tv);
                //改变显示状态
                iv.setImageResource(R.mipmap.edit_reduce);
                //添加自定义适配器
                mGridTopAdapter.addItem(editBean);
                //添加到编辑显示数据
                editBean.setAdd(true);
                mEditArray.add(editBean);
                mDao.insertData(editBean);
            }
        }
    }

    /**
     * 设置图标显示和背景样式
     */
    private void showIndicator(boolean show) {
        // In edit mode, a fresh query decides each icon, so the icons reflect all removals and
        // additions made so far. Leaving edit mode only hides them.
        if (show) {
            ivErweima.setVisibility(View.VISIBLE);
            ivRouteCondition.setVisibility(View.VISIBLE);
            ivCycler.setVisibility(View.VISIBLE);
            ivTransit.setVisibility(View.VISIBLE);
            ivCar.setVisibility(View.VISIBLE);
            ivPlane.setVisibility(View.VISIBLE);
            ivCompany.setVisibility(View.VISIBLE);
            ivFinefood.setVisibility(View.VISIBLE);
            ivTakeout.setVisibility(View.VISIBLE);
            ivWinehouse.setVisibility(View.VISIBLE);
            ivMovie.setVisibility(View.VISIBLE);
            AllDao allDao = new AllDao(this);
            String allData = allDao.SearchAllData().toString();
            Log.e(TAG, "showIndicator: " + allData);


            // The same substring test as setData: a key found in the stored rows gets the reduce
            // icon and the others get the add icon.
            ivErweima.setImageResource(allData.contains("editor_journey_erweima") ? R.mipmap.edit_reduce : R.mipmap.edit_add);
            ivRouteCondition.setImageResource(allData.contains("editor_journey_roadcondition") ? R.mipmap.edit_reduce : R.mipmap.edit_add);
            ivCycler.setImageResource(allData.contains("editor_journey_cycle") ? R.mipmap.edit_reduce : R.mipmap.edit_add);
            ivTransit.setImageResource(allData.contains("editor_journey_transit") ? R.mipmap.edit_reduce : R.mipmap.edit_add);
            ivCar.setImageResource(allData.contains("editor_journey_guide") ? R.mipmap.edit_reduce : R.mipmap.edit_add);
            ivPlane.setImageResource(allData.contains("editor_journey_plane") ? R.mipmap.edit_reduce : R.mipmap.edit_add);
            ivCompany.setImageResource(allData.contains("editor_journey_company") ? R.mipmap.edit_reduce : R.mipmap.edit_add);
            ivFinefood.setImageResource(allData.contains("editor_eatfood_finefood") ? R.mipmap.edit_reduce : R.mipmap.edit_add);
            ivTakeout.setImageResource(allData.contains("editor_eatfood_takeout") ? R.mipmap.edit_reduce : R.mipmap.edit_add);
            ivWinehouse.setImageResource(allData.contains("editor_house_winehouse") ? R.mipmap.edit_reduce : R.mipmap.edit_add);
            ivMovie.setImageResource(allData.contains("editor_entertain_movie") ? R.mipmap.edit_reduce : R.mipmap.edit_add);


        } else {
            // INVISIBLE rather than GONE keeps each indicator's space, so the tile layout does not
            // shift when edit mode is turned on or off.
            ivErweima.setVisibility(View.INVISIBLE);
            ivRouteCondition.setVisibility(View.INVISIBLE);
            ivCycler.setVisibility(View.INVISIBLE);
            ivTransit.setVisibility(View.INVISIBLE);
            ivCar.setVisibility(View.INVISIBLE);
            ivPlane.setVisibility(View.INVISIBLE);
            ivCompany.setVisibility(View.INVISIBLE);
            ivFinefood.setVisibility(View.INVISIBLE);
            ivTakeout.setVisibility(View.INVISIBLE);
            ivWinehouse.setVisibility(View.INVISIBLE);
            ivMovie.setVisibility(View.INVISIBLE);

        }

    }

    /*
    根据点击的数据，指示图标相应改变
     */
    public void setIndicator(String imgName) {
        // Resets the one indicator whose key occurs in `imgName` to the add icon; the first
        // matching branch wins. In this class it is called only from `mHandler`, after a removal.
        if (imgName.contains("editor_journey_erweima")) {
            ivErweima.setImageResource(R.mipmap.edit_add);
            return;
        } else if (imgName.contains("editor_journey_roadcondition")) {
            ivRouteCondition.setImageResource(R.mipmap.edit_add);
            return;
        } else if (imgName.contains("editor_journey_cycle")) {
            ivCycler.setImageResource(R.mipmap.edit_add);
            return;
        } else if (imgName.contains("editor_journey_transit")) {
            ivTransit.setImageResource(R.mipmap.edit_add);
            return;
        } else if (imgName.contains("editor_journey_guide")) {
            ivCar.setImageResource(R.mipmap.edit_add);
            return;
        } else if (imgName.contains("editor_journey_plane")) {
            ivPlane.setImageResource(R.mipmap.edit_add);
            return;
        } else if (imgName.contains("editor_journey_company")) {
            ivCompany.setImageResource(R.mipmap.edit_add);
            return;
        } else if (imgName.contains("editor_eatfood_finefood")) {
            ivFinefood.setImageResource(R.mipmap.edit_add);
            return;
        } else if (imgName.contains("editor_eatfood_takeout")) {
            ivTakeout.setImageResource(R.mipmap.edit_add);
            return;
        } else if (imgName.contains("editor_house_winehouse")) {
            ivWinehouse.setImageResource(R.mipmap.edit_add);
            return;
        } else if (imgName.contains("editor_journey_livein")) {
            // This key has no indicator on this screen, so it returns without changing any icon.
            return;
        } else if (imgName.contains(("editor_entertain_movie"))) {
            ivMovie.setImageResource(R.mipmap.edit_add);
            return;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //1.获取点击条目对应的数据
        String imgName = list.get(position).getImgName();

        // In edit mode, tapping a cell removes that function rather than opening it.
        if (isEdit) {
            isEdit = true;

            EditBean editBean1 = new EditBean(list.get(position).getImgName(), list.get(position).getTvName());
            //添加到编辑显示数据
            editBean1.setAdd(false);
            mEditArray.add(editBean1);
            // The row is deleted at once. The in-memory removal and the refresh are posted to
            // `mHandler`, so `list` still holds the item until the message is handled.
            mDao.delData(editBean1);

            // Message.obtain takes a message from the shared pool instead of allocating a new one.
            Message message = Message.obtain();
            message.obj = editBean1;
            message.what = position;
            mHandler.sendMessage(message);
        } else {
            // Outside edit mode, each stored key maps to the label ActivityUtils uses to pick the
            // page. A key with no case here opens nothing.
            switch (imgName) {
                //跳转对应功能页面
                case "editor_journey_roadcondition":
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "路况");
                    break;
                case "editor_journey_guide":
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "导航");
                    break;
                case "editor_journey_cycle":
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "骑行");
                    break;
                case "editor_journey_transit":
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "公交");
                    break;
                case "editor_journey_plane":
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "火车票");
                    break;
                case "editor_journey_company":
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "上下班");
                    break;
                case "editor_eatfood_finefood":
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "美食");
                    break;
                case "editor_eatfood_takeout":
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "外卖");
                    break;
                case "editor_house_winehouse":
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "酒店");
                    break;
                case "editor_house_livein":
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "民宿");
                    break;
                case "editor_entertain_movie":
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "电影");
                    break;
                case "editor_journey_erweima":
                    ActivityUtils.JumpToFuncationActivity(EditFunctionActivity.this, "乘车码");
                    break;
                default:

                    break;
            }
        }
    }

    /**
     * Holds no data of its own: it reads the outer `list` and `isEdit` on every call, so the
     * caller must refresh after changing either.
     */
    public class FunctionGridViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the bean; callers in this class read `list`
            // directly instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // View holder pattern: a recycled cell keeps its child views in its tag, so
            // findViewById runs only when a new cell is inflated.
            ViewHolder holder = null;
            //复用历史缓存
            if (convertView == null) {
                //创建Holder对象存储的控件
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_gridview_edit, null, false);
                holder = new ViewHolder();
                holder.mLl = convertView.findViewById(R.id.ll_grid);
                holder.mIv = convertView.findViewById(R.id.iv_grid);
                holder.mTv = convertView.findViewById(R.id.tv_grid);
                holder.mIvIndicator = convertView.findViewById(R.id.rl_indicator);

                //关联数据和视图
                convertView.setTag(holder);
            } else {
                //holder取出使用
                holder = (ViewHolder) convertView.getTag();
            }
            //编辑状态的显示
            if (isEdit) {
                // Cells show the reduce icon in edit mode. Outside it the indicator is GONE, so it
                // takes no space.
                holder.mIvIndicator.setVisibility(View.VISIBLE);
                holder.mIvIndicator.setImageResource(R.mipmap.edit_reduce);
            } else {
                holder.mIvIndicator.setVisibility(View.GONE);
            }

            Log.e("EditProject", "getView: " + list.get(position)
                    .getImgName());

            // The stored image name is turned into a drawable id by Utils.getResource, so the
            // database keeps names rather than resource ids.
            holder.mIv.setImageResource(Utils.getResource(list.get(position).getImgName(),
                    EditFunctionActivity.this));
            holder.mTv.setText(list.get(position).getTvName());
            return convertView;
        }

        /**
         * Appends to the shared list and refreshes, so the new function shows as the last cell.
         */
        public void addItem(EditBean editBean) {
            list.add(editBean);
            Log.e(TAG + "**", "addItem: " + list);
            notifyDataSetChanged();
        }

        /**
         * Removes entries whose image name equals the bean's, matching by name because the bean
         * passed in is a new object, not the one held in the list.
         */
        public void delItem(EditBean editBean) {
            //查询当前数据中是否存在该数据
            Log.e(TAG, "delItem: :" + list.size());
            for (int i = 0; i < list.size(); i++) {
                String imgName = list.get(i).getImgName();
                if (editBean.getImgName().equals(imgName)) {
                    list.remove(i);
                }
            }
            Log.e(TAG, "delItem: :" + list.size());
            notifyDataSetChanged();
        }

        /**
         * Caches the child views of one cell; it is stored in the cell's tag by getView.
         */
        class ViewHolder {
            RelativeLayout mLl;
            ImageView mIv;
            TextView mTv;

            ImageView mIvIndicator;

        }
    }
}
