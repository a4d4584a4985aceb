package app.healthtest;

import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestData;

import app.chart.LineChartData;

public final class RockportTestCompleteData {
    public final RockportTestData rockportTestData;
    public final LineChartData lineChartData;

    /**
     * Both arguments go through Df.c0_2.q0 first. There is no equals or hashCode override here, so
     * instances compare by identity.
     */
    public RockportTestCompleteData(RockportTestData rockportTestData, LineChartData lineChartData) {
        Df.c0_2.q0(rockportTestData, "rockportTestData");
        Df.c0_2.q0(lineChartData, "lineChartData");
        this.rockportTestData = rockportTestData;
        this.lineChartData = lineChartData;
    }
}
