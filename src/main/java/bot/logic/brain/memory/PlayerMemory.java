/*
 * Holds one player's per-turn figures and a row-keyed map of that player's buildings, all supplied
 * through setters. Its one computed query scans that map to find the row with the most attack
 * buildings. The map must be set before that query runs, or before a TempMemory is built from this
 * record, because the scan dereferences it directly.
 */
package bot.logic.brain.memory;

import core.entities.Building;
import core.enums.BuildingType;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

public class PlayerMemory {

	private int energyReserve;
	private int energyPerTurn;
	private int points;
	private int health;

	// buildings of the player, keyed by row
	private Map<Integer, Building[]> simpleMapOfGameTowers;

	/**
	 * Stored only through setTempMemory; nothing in this class builds or refreshes it.
	 */
	private TempMemory tempMemory;
	
	
	/**
	 * These totals are stored as given by the setters and are not derived from the building map.
	 */
	private int totalAttackTowers;
	private int totalDefenseBuilding;
	private int totalEnergyBuilding;
	private int totalMissles;

	public TempMemory getTempMemory() {
		return tempMemory;
	}

	public void setTempMemory(TempMemory tempMemory) {
		this.tempMemory = tempMemory;
	}

	public int getEnergyPerTurn() {
		return energyPerTurn;
	}

	/**
	 * Counts non-null ATTACK buildings per row and returns the key of the highest count. The
	 * strict less-than keeps the first row reached on a tie, and with no attack buildings at all
	 * the result stays 0, the same as row 0 winning. Example: rows {0:[ATTACK,null],
	 * 1:[ATTACK,ATTACK], 2:[ATTACK,ATTACK]} give counts 1, 2, 2, and row 1 wins if it is iterated
	 * before row 2.
	 */
	public int getRowWhichHasMostAttackTowers() {
		long count;
		int y = 0;
		long highestCount = 0 ;
		for (Map.Entry<Integer,Building[]> entry : this.simpleMapOfGameTowers.entrySet()) {
			count = Arrays.stream(entry.getValue()).filter(Objects::nonNull)
					.filter(e -> e.buildingType == BuildingType.ATTACK).count();
			if(highestCount < count){
				highestCount = count;
				y = entry.getKey();
			}
		}
		return y;
	}
	
	public void setEnergyPerTurn(int energyPerTurn) {
		this.energyPerTurn = energyPerTurn;
	}

	public Map<Integer, Building[]> getSimpleMapOfGameTowers() {
		return simpleMapOfGameTowers;
	}

	public void setSimpleMapOfGameTowers(Map<Integer, Building[]> simpleMapOfGameTowers) {
		this.simpleMapOfGameTowers = simpleMapOfGameTowers;
	}

	public int getEnergyReserve() {
		return energyReserve;
	}

	public void setEnergyReserve(int energyReserve) {
		this.energyReserve = energyReserve;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public int getHealth() {
		return health;
	}

	public void setHealth(int health) {
		this.health = health;
	}

	public int getTotalAttackTowers() {
		return totalAttackTowers;
	}

	public void setTotalAttackTowers(int totalAttackTowers) {
		this.totalAttackTowers = totalAttackTowers;
	}

	public int getTotalDefenseBuilding() {
		return totalDefenseBuilding;
	}

	public void setTotalDefenseBuilding(int totalDefenseBuilding) {
		this.totalDefenseBuilding = totalDefenseBuilding;
	}

	public int getTotalEnergyBuilding() {
		return totalEnergyBuilding;
	}

	public void setTotalEnergyBuilding(int totalEnergyBuilding) {
		this.totalEnergyBuilding = totalEnergyBuilding;
	}

	public int getTotalMissles() {
		return totalMissles;
	}

	public void setTotalMissles(int totalMissles) {
		this.totalMissles = totalMissles;
	}
	
	
	
	
}
