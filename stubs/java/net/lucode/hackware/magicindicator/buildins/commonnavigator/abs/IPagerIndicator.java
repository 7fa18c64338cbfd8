// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the indicator drawn under a CommonNavigator's titles.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Lacks the library's onPositionDataProvide.
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
