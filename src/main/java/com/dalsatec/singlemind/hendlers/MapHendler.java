/*
 * Builds Box2D bodies for each tile of a layer in a TMX map and files them into one of 51 MapPlus
 * groups chosen by the map path, split into three level pools of 7, 9 and 35. setMap draws a free
 * group from the pool chosen by level and launches it downward; go and stop resume and freeze
 * groups on screen, and the hoist methods move a group back above the screen, idle it and mark it
 * free again. Every body starts inactive, so nothing moves until its group is launched. The
 * tileSize from the last createTiles call sizes every later hoist.
 */
package com.dalsatec.singlemind.hendlers;

import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Disposable;

import java.util.Random;

public class MapHendler implements Disposable {
    public TiledMap tiledMap;
    public OrthogonalTiledMapRenderer otmr;
    /**
     * Holds the body most recently created by createTiles; it is reassigned for each tile.
     */
    Body bodyIT;
    /**
     * The 51 groups below are reachable both by name and through the three pool arrays, which hold
     * the same objects, so a change made through one is seen through the other.
     */
    public MapPlus mapPlus = new MapPlus();
    public MapPlus mapPlus1 = new MapPlus();
    public MapPlus mapPlus2 = new MapPlus();
    public MapPlus mapPlus3 = new MapPlus();
    public MapPlus mapPlus4 = new MapPlus();
    public MapPlus mapPlus5 = new MapPlus();
    public MapPlus mapPlus6 = new MapPlus();
    public MapPlus mapPlus7 = new MapPlus();
    public MapPlus mapPlus8 = new MapPlus();
    public MapPlus mapPlus9 = new MapPlus();
    public MapPlus mapPlus10 = new MapPlus();
    public MapPlus mapPlus11 = new MapPlus();
    public MapPlus mapPlus12 = new MapPlus();
    public MapPlus mapPlus13 = new MapPlus();
    public MapPlus mapPlus14 = new MapPlus();
    public MapPlus mapPlus15 = new MapPlus();
    public MapPlus mapPlus16 = new MapPlus();
    public MapPlus mapPlus17 = new MapPlus();
    public MapPlus mapPlus18 = new MapPlus();
    public MapPlus mapPlus19 = new MapPlus();
    public MapPlus mapPlus20 = new MapPlus();
    public MapPlus mapPlus21 = new MapPlus();
    public MapPlus mapPlus22 = new MapPlus();
    public MapPlus mapPlus23 = new MapPlus();
    public MapPlus mapPlus24 = new MapPlus();
    public MapPlus mapPlus25 = new MapPlus();
    public MapPlus mapPlus26 = new MapPlus();
    public MapPlus mapPlus27 = new MapPlus();
    public MapPlus mapPlus28 = new MapPlus();
    public MapPlus mapPlus29 = new MapPlus();
    public MapPlus mapPlus30 = new MapPlus();
    public MapPlus mapPlus31 = new MapPlus();
    public MapPlus mapPlus32 = new MapPlus();
    public MapPlus mapPlus33 = new MapPlus();
    public MapPlus mapPlus34 = new MapPlus();
    public MapPlus mapPlus35 = new MapPlus();
    public MapPlus mapPlus36 = new MapPlus();
    public MapPlus mapPlus37 = new MapPlus();
    public MapPlus mapPlus38 = new MapPlus();
    public MapPlus mapPlus39 = new MapPlus();
    public MapPlus mapPlus40 = new MapPlus();
    public MapPlus mapPlus41 = new MapPlus();
    public MapPlus mapPlus42 = new MapPlus();
    public MapPlus mapPlus43 = new MapPlus();
    public MapPlus mapPlus44 = new MapPlus();
    public MapPlus mapPlus45 = new MapPlus();
    public MapPlus mapPlus46 = new MapPlus();
    public MapPlus mapPlus47 = new MapPlus();
    public MapPlus mapPlus48 = new MapPlus();
    public MapPlus mapPlus49 = new MapPlus();
    public MapPlus mapPlus50 = new MapPlus();
    /**
     * Selects the pool setMap draws from: 0 uses mapsPlus, 1 mapsPlus1, 2 mapsPlus2; any other
     * value makes setMap do nothing.
     */
    public int level = 0;
    /**
     * Scales launch speeds in go and mapLaunch: at 1.3 the normal speed is -0.52 and the slow one
     * -0.26 along y.
     */
    public float multiplier = 1.3f;
    /**
     * Pool for level 0: index 0 holds the bodies of pics_maps/map.tmx and index i the bodies of
     * pics_maps/map<i>.tmx, for map1 to map6.
     */
    public MapPlus[] mapsPlus = new MapPlus[]{mapPlus,mapPlus1,mapPlus2,mapPlus3,mapPlus4,mapPlus5,mapPlus6};
    /**
     * Pool for level 1: index i holds the bodies of pics_maps/map<i+7>.tmx, for map7 to map15.
     */
    public MapPlus[] mapsPlus1 = new MapPlus[]{mapPlus7,mapPlus8,mapPlus9,mapPlus10,mapPlus11,mapPlus12,mapPlus13,mapPlus14,mapPlus15};
    /**
     * Pool for level 2: index i holds the bodies of pics_maps/map<i+16>.tmx, for map16 to map50.
     */
    public MapPlus[] mapsPlus2 = new MapPlus[]{mapPlus16,mapPlus17,mapPlus18,mapPlus19,mapPlus20,mapPlus21,mapPlus22,mapPlus23,mapPlus24,mapPlus25,mapPlus26,mapPlus27,mapPlus28,mapPlus29,mapPlus30,mapPlus31,mapPlus32,mapPlus33,mapPlus34,mapPlus35,mapPlus36,mapPlus37,mapPlus38,mapPlus39,mapPlus40,mapPlus41,mapPlus42,mapPlus43,mapPlus44,mapPlus45,mapPlus46,mapPlus47,mapPlus48,mapPlus49,mapPlus50};
    /**
     * On-screen tile side in world pixels, set by each createTiles call; the hoist methods read
     * it, so they use the tile size of the map loaded last.
     */
    public float tileSize;
    /**
     * Reused for every body; each tile sets its type and position before createBody is called.
     */
    BodyDef bDef = new BodyDef();
    /**
     * Asked for the slow-motion flag whenever launch speeds are set; this handler creates its own
     * instance.
     */
    myContactListner mcl = new myContactListner();
    public MapHendler(){

    }

    /**
     * Loads the map, then for each non-empty cell of the named layer creates one inactive
     * kinematic body with a square chain fixture, tags it with the layer name and appends it to
     * the group for that map path. Calling it once per layer of the same map appends all those
     * bodies to one group, in call order. A path outside map.tmx to map50.tmx still creates bodies
     * but files them in no group. The layer must exist in the map: getLayers().get returns null
     * for an unknown name and getTileWidth then throws.
     */
    public void createTiles(String map, String layer, World world){
        // One FixtureDef per call; its friction, sensor flag and filter are set again for every
        // cell below, so values from an earlier tile do not carry over.
        FixtureDef fDef = new FixtureDef();
        tiledMap = new TmxMapLoader().load(map);
        // Scales the map so its full width spans 180 world pixels, taking 32 px per tile: a
        // 9-tile-wide map gives 180/(9*32) = 0.625.
        float stretch = (180/(tiledMap.getProperties().get("width", Integer.class)*32f));
        // Only one renderer is kept: the previous one is released before the new one replaces it,
        // so otmr draws the map loaded last.
        if(otmr != null) otmr.dispose();
        otmr = new OrthogonalTiledMapRenderer(tiledMap,stretch);
        TiledMapTileLayer tiledMapTileLayer = (TiledMapTileLayer)tiledMap.getLayers().get(layer);
        // With 32-px tiles and a stretch of 0.625, tileSize is 20.
        tileSize = ((tiledMapTileLayer.getTileWidth()*stretch));
        // Row 0, the bottom row in libGDX tile layers, is processed first, so a group's list runs
        // from the lowest row of the first layer loaded upward; the hoist methods read index 0 and
        // the last index.
        for(int row = 0; row<tiledMapTileLayer.getHeight();row++){
            for (int col = 0;col<tiledMapTileLayer.getWidth();col++) {
                TiledMapTileLayer.Cell cell = tiledMapTileLayer.getCell(col,row);
                // Empty cells and cells without a tile get no body.
                if(cell == null||cell.getTile()==null){
                    continue;
                }
                bDef.type = BodyDef.BodyType.KinematicBody;
                // Converts pixels to Box2D units at 100 per unit and lifts the map by 4.48: with
                // tileSize 20, cell (0,0) is centred at (0.1, 4.58).
                bDef.position.set((col+.5f)*tileSize/100,((row+.5f)*tileSize/100)+4.48f);
                ChainShape cs = new ChainShape();
                // Five vertices trace the square's outline and repeat the first corner to close
                // it; each half side is tileSize/200, which is 0.1 for tileSize 20.
                Vector2[] v = new Vector2[5];
                v[0] = new Vector2(-tileSize/2/100,-tileSize/2/100);
                v[1] = new Vector2(-tileSize/2/100,tileSize/2/100);
                v[2] = new Vector2(tileSize/2/100,tileSize/2/100);
                v[3] = new Vector2(tileSize/2/100,-tileSize/2/100);
                v[4] = new Vector2(-tileSize/2/100,-tileSize/2/100);
                cs.createChain(v);
                fDef.friction = 0f;
                fDef.shape = cs;
                fDef.isSensor = false;
                // Default solid tile: category 8, colliding with categories 4 and 16, since mask
                // 20 is 4 | 16.
                fDef.filter.categoryBits = 8;
                fDef.filter.maskBits = 20;
                // Spike layers form their own category 2, which meets only category 2.
                if(layer.equals("spikes")){
                    fDef.filter.categoryBits = 2;
                    fDef.filter.maskBits = 2;
                }
                if(layer.equals("lspikes")){
                    fDef.filter.categoryBits = 2;
                    fDef.filter.maskBits = 2;
                }
                // Filter and sensor values only take effect when createFixture runs below, so the
                // pickup layers may still change fDef after the body exists.
                bodyIT = world.createBody(bDef);
                // Batteries, slowmo and speedup become sensors that report overlaps with category
                // 4 without pushing it; slowmo and speedup share category 128, so only the layer
                // tag set below tells them apart.
                if(layer.equals("batteries")){
                    fDef.filter.categoryBits = 32;
                    fDef.filter.maskBits = 4;
                    fDef.isSensor = true;
                }
                if(layer.equals("slowmo")){
                    fDef.filter.categoryBits = 128;
                    fDef.filter.maskBits = 4;
                    fDef.isSensor = true;
                }
                if(layer.equals("speedup")){
                    fDef.filter.categoryBits = 128;
                    fDef.filter.maskBits = 4;
                    fDef.isSensor = true;
                }
                // Bodies start inactive and asleep, so no tile moves or collides until mapLaunch
                // or go activates its group.
                bodyIT.setActive(false);
                bodyIT.setAwake(false);
                bodyIT.createFixture(fDef);
                // The fixture holds its own copy of the shape, so the chain is released right
                // after createFixture.
                cs.dispose();
                // The layer name becomes the body's tag; the hoist methods compare it with "stop".
                bodyIT.setUserData(layer);
                // Every test runs, but at most one path matches: for example pics_maps/map12.tmx
                // goes to mapsPlus1[5].
                if(map.equals("pics_maps/map.tmx"))
                mapsPlus[0].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map1.tmx"))
                     mapsPlus[1].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map2.tmx"))
                     mapsPlus[2].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map3.tmx"))
                     mapsPlus[3].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map4.tmx"))
                     mapsPlus[4].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map5.tmx"))
                     mapsPlus[5].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map6.tmx"))
                     mapsPlus[6].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map7.tmx"))
                     mapsPlus1[0].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map8.tmx"))
                     mapsPlus1[1].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map9.tmx"))
                     mapsPlus1[2].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map10.tmx"))
                     mapsPlus1[3].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map11.tmx"))
                     mapsPlus1[4].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map12.tmx"))
                     mapsPlus1[5].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map13.tmx"))
                     mapsPlus1[6].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map14.tmx"))
                     mapsPlus1[7].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map15.tmx"))
                     mapsPlus1[8].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map16.tmx"))
                     mapsPlus2[0].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map17.tmx"))
                     mapsPlus2[1].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map18.tmx"))
                     mapsPlus2[2].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map19.tmx"))
                     mapsPlus2[3].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map20.tmx"))
                     mapsPlus2[4].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map21.tmx"))
                     mapsPlus2[5].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map22.tmx"))
                     mapsPlus2[6].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map23.tmx"))
                     mapsPlus2[7].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map24.tmx"))
                     mapsPlus2[8].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map25.tmx"))
                     mapsPlus2[9].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map26.tmx"))
                     mapsPlus2[10].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map27.tmx"))
                     mapsPlus2[11].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map28.tmx"))
                     mapsPlus2[12].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map29.tmx"))
                     mapsPlus2[13].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map30.tmx"))
                     mapsPlus2[14].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map31.tmx"))
                     mapsPlus2[15].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map32.tmx"))
                     mapsPlus2[16].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map33.tmx"))
                     mapsPlus2[17].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map34.tmx"))
                     mapsPlus2[18].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map35.tmx"))
                     mapsPlus2[19].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map36.tmx"))
                     mapsPlus2[20].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map37.tmx"))
                     mapsPlus2[21].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map38.tmx"))
                     mapsPlus2[22].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map39.tmx"))
                     mapsPlus2[23].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map40.tmx"))
                     mapsPlus2[24].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map41.tmx"))
                     mapsPlus2[25].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map42.tmx"))
                     mapsPlus2[26].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map43.tmx"))
                     mapsPlus2[27].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map44.tmx"))
                     mapsPlus2[28].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map45.tmx"))
                     mapsPlus2[29].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map46.tmx"))
                     mapsPlus2[30].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map47.tmx"))
                     mapsPlus2[31].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map48.tmx"))
                     mapsPlus2[32].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map49.tmx"))
                     mapsPlus2[33].arrayList.add(bodyIT);
                 if(map.equals("pics_maps/map50.tmx"))
                     mapsPlus2[34].arrayList.add(bodyIT);


            }
        }
        tiledMap.dispose();
    }


    /**
     * Recycles a group once it has scrolled out: when its last body's y is below -4 (y/100 <
     * -0.04, so -4.5 gives -0.045) and the group is marked on screen, every body is shifted by the
     * same amount so the first lands at 4.48 plus 1.5 tiles, keeping their spacing. The bodies are
     * then stopped and deactivated and onScreen is cleared so setMap can draw the group again. The
     * group must hold at least one body, since get on an empty list throws.
     */
    public void bodyHoist(MapPlus array){
        if(array.arrayList.get(array.arrayList.size()-1).getPosition().y/100< -.04f&&array.onScreen) {
            // The shift is taken from the first body: with tileSize 20 it lands at 4.48 + 0.3 =
            // 4.78, and a body 0.2 above it lands at 4.98.
            float up = array.arrayList.get(0).getPosition().y;
            array.onScreen = false;
            for (Body body:array.arrayList) {
                body.setTransform(body.getPosition().x, body.getPosition().y - up + 4.48f + 1.5f * tileSize / 100, 0);
                body.setLinearVelocity(0, 0);
                body.setActive(false);
                body.setAwake(false);
                // A tag changed to "stop" is set back to "batteries", so that tile carries the
                // batteries tag again when the group is reused.
                if (body.getUserData().equals("stop")) {
                    body.setUserData("batteries");
                }
            }
        }
    }

    /**
     * Same reset as bodyHoist without the position test: any group marked on screen is sent back
     * at once, wherever it is, and a group not on screen is left as is.
     */
    public void deadHoist(MapPlus array){
        if(array.onScreen) {
            float up = array.arrayList.get(0).getPosition().y;
            array.onScreen = false;
            for (Body body :array.arrayList) {
                body.setTransform(body.getPosition().x, body.getPosition().y - up + 4.48f + 1.5f * tileSize / 100, 0);
                body.setLinearVelocity(0, 0);
                body.setActive(false);
                body.setAwake(false);
                if (body.getUserData().equals("stop")) {
                    body.setUserData("batteries");
                }
            }
        }
    }

    /**
     * Freezes an on-screen group in place with zero velocity and inactive bodies, but onScreen
     * stays true, so go can resume it and setMap will not pick it.
     */
    public void stop(MapPlus array){
        if(array.onScreen) {
            for (Body body :array.arrayList) {
                body.setLinearVelocity(0, 0);
                body.setActive(false);
                body.setAwake(false);

            }
        }
    }

    /**
     * Resumes an on-screen group at -0.4 times multiplier along y, or -0.2 times multiplier while
     * mcl.slowMO() is true; the flag is read for each body.
     */
    public void go(MapPlus array){
        if(array.onScreen) {
            for (Body body :array.arrayList) {
                if(!mcl.slowMO()) {
                    body.setLinearVelocity(0, -.4f * multiplier);
                }else {
                    body.setLinearVelocity(0, -.2f * multiplier);
                }
                body.setActive(true);
                body.setAwake(true);

            }
        }
    }

    /**
     * Same code as deadHoist: an on-screen group is moved back above, idled and marked free.
     */
    public void laserHoist(MapPlus array){
        if(array.onScreen) {
            float up = array.arrayList.get(0).getPosition().y;
            array.onScreen = false;
            for (Body body :array.arrayList) {
                body.setTransform(body.getPosition().x, body.getPosition().y - up + 4.48f + 1.5f * tileSize / 100, 0);
                body.setLinearVelocity(0, 0);
                body.setActive(false);
                body.setAwake(false);
                if(body.getUserData().equals("stop")){
                    body.setUserData("batteries");
                }
            }
        }
    }

    /**
     * Starts a group moving at the same speeds as go but without checking onScreen; setMap marks
     * the group on screen first, so later go, stop and hoist calls treat it as in play.
     */
    public void mapLaunch(MapPlus array){
        for (Body body:array.arrayList ){
            if(!mcl.slowMO()) {
                body.setLinearVelocity(0, -.4f * multiplier);
            }else {
                body.setLinearVelocity(0, -.2f * multiplier);
            }
            body.setActive(true);
            body.setAwake(true);
        }
    }

    /**
     * Picks a random group from the current level's pool that is not on screen and launches it. A
     * taken pick is retried by recursion while the pool has a group off screen, so a pool with
     * every group on screen launches nothing. Levels other than 0, 1 and 2 launch nothing.
     */
    public void setMap(){
                int index;
                if(level==0) {
                    index = new Random().nextInt(mapsPlus.length);
                    if (mapsPlus[index].onScreen) {
                        // Each retry is a fresh draw: with 7 groups of which 6 are on screen, a
                        // draw finds the free one with chance 1/7, so retries take 7 draws on
                        // average.
                        if (!allOnScreen(mapsPlus)) setMap();
                    } else {
                        mapsPlus[index].onScreen = true;
                        mapLaunch(mapsPlus[index]);
                    }
                }
                if(level==1) {
                    index = new Random().nextInt(mapsPlus1.length);
                    if (mapsPlus1[index].onScreen) {
                        if (!allOnScreen(mapsPlus1)) setMap();
                    } else {
                        mapsPlus1[index].onScreen = true;
                        mapLaunch(mapsPlus1[index]);
                    }
                }
                if(level==2) {
                    index = new Random().nextInt(mapsPlus2.length);
                    if (mapsPlus2[index].onScreen) {
                        if (!allOnScreen(mapsPlus2)) setMap();
                    } else {
                        mapsPlus2[index].onScreen = true;
                        mapLaunch(mapsPlus2[index]);
                    }
                }

    }

    /**
     * Returns true when every group in the pool is on screen, which stops setMap from recursing;
     * an empty pool also returns true.
     */
    private boolean allOnScreen(MapPlus[] pool){
        for (MapPlus map : pool) {
            if (!map.onScreen) return false;
        }
        return true;
    }


    /**
     * Releases only the renderer; createTiles must have run first, since otmr is null until then,
     * and the bodies stay in their World.
     */
    @Override
    public void dispose() {
        otmr.dispose();
    }
}
